/*
 * Brand, model, operating system and its version all default to Optional2.Absent, so none of them
 * has to be supplied.
 */
package music.input.models

import app.graphql2.Optional2

data class FeedbackDeviceInfoInput(
  val brand: Optional2<String> = Optional2.Absent,
  val model: Optional2<String> = Optional2.Absent,
  val operatingSystem: Optional2<OperatingSystem> = Optional2.Absent,
  val operatingSystemVersion: Optional2<String> = Optional2.Absent
)
