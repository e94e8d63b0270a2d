/*
 * Brand, support key and version all default to Optional2.Absent, so an instance needs no
 * arguments.
 */
package music.input.models

import app.graphql2.Optional2

data class FeedbackApplicationInfoInput(
  val brand: Optional2<String> = Optional2.Absent,
  val supportKey: Optional2<String> = Optional2.Absent,
  val version: Optional2<String> = Optional2.Absent
)
