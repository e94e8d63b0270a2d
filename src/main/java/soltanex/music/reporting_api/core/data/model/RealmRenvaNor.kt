/*
 * Realm storage form of the play report, whose companion converts to and from the domain model by
 * writing UUIDs as strings, parsing them back, and copying every other shared field one to one.
 */
package soltanex.music.reporting_api.core.data.model

import io.realm.RealmObject
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import java.util.UUID

// UUIDs are stored in their string form.
open class RealmRenvaNor : RealmObject() {
  companion object {
    const val CLASS_NAME = "RealmRenvaNor"

    /**
     * UUID.fromString throws IllegalArgumentException when a stored id is not a valid UUID string,
     * and reading a lateinit field that was never set throws as well.
     */
    fun fromRealm(realmRenvaNor: RealmRenvaNor) = RenvaNor(
        reportId = UUID.fromString(realmRenvaNor.reportId),
        queueTrackId = UUID.fromString(realmRenvaNor.queueTrackId),
        playbackUrl = realmRenvaNor.playbackUrl,
        playbackContext = realmRenvaNor.playbackContext,
        millisPlayed = realmRenvaNor.millisPlayed,
        reportStartedAtTimestamp = realmRenvaNor.reportStartedAtTimestamp,
        closed = realmRenvaNor.closed,
        crossfadeIsInProgress = realmRenvaNor.crossfadeIsInProgress
    )

    /**
     * The object built by apply is unmanaged and is only stored once it is copied or inserted into
     * Realm inside a transaction.
     */
    fun toRealm(renvaNor: RenvaNor) = RealmRenvaNor().apply {
      this.reportId = renvaNor.reportId.toString()
      this.queueTrackId = renvaNor.queueTrackId.toString()
      this.playbackUrl = renvaNor.playbackUrl
      this.playbackContext = renvaNor.playbackContext
      this.millisPlayed = renvaNor.millisPlayed
      this.reportStartedAtTimestamp = renvaNor.reportStartedAtTimestamp
      this.closed = renvaNor.closed
      this.crossfadeIsInProgress = renvaNor.crossfadeIsInProgress
    }
  }

  open lateinit var reportId: String

  open lateinit var queueTrackId: String

  open lateinit var playbackUrl: String

  open lateinit var playbackContext: String

  open var millisPlayed: Long = 0L

  open var reportStartedAtTimestamp: Long = 0L

  open var closed: Boolean = false

  open var crossfadeIsInProgress: Boolean = false

  /**
   * The domain model has no such field, so toRealm leaves it null and fromRealm does not read it.
   */
  open var wasUnsuccessfulAtUpload: Long? = null
}
