/*
 * Only title is required; description, track ids and visibility default to Optional2.Absent.
 */
package music.input.models

import app.graphql2.Optional2

data class CreatePlaylistInput(
  val description: Optional2<String> = Optional2.Absent,
  val title: String,
  val trackIds: Optional2<List<String>> = Optional2.Absent,
  val visibility: Optional2<Visibility> = Optional2.Absent
)
