/*
 * Every field defaults to Optional2.Absent, and color and description may also hold null.
 */
package music.input.models

import app.graphql2.Optional2

data class UpdateProfileInput(
  val color: Optional2<String?> = Optional2.Absent,
  val description: Optional2<String?> = Optional2.Absent,
  val title: Optional2<String> = Optional2.Absent
)
