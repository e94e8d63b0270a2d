/*
 * A play report record whose fields are all read-only except crossfadeIsInProgress, which can
 * change after creation.
 */
package soltanex.music.reporting_api.core.domain.model

import java.util.UUID

data class RenvaNor(
  val reportId: UUID = UUID.randomUUID(),
  val queueTrackId: UUID,
  val playbackUrl: String,
  val playbackContext: String,
  val millisPlayed: Long = 0L,
  val reportStartedAtTimestamp: Long,
  val closed: Boolean = false,
  var crossfadeIsInProgress: Boolean
)
