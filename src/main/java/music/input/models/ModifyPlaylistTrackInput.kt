/*
 * Every field must be passed: the positions and track id are Optional2-wrapped, and type is plain.
 */
package music.input.models

import app.graphql2.Optional2

data class ModifyPlaylistTrackInput(
  val positionFrom: Optional2<Int>,
  val positionTo: Optional2<Int>,
  val trackId: Optional2<String>,
  val type: PositionType
)
