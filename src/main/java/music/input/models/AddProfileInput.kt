/*
 * Requires a title. Color and description are Optional2 of nullable strings and have no defaults.
 */
package music.input.models

import app.graphql2.Optional2

data class AddProfileInput(
  val color: Optional2<String?>,
  val description: Optional2<String?>,
  val title: String
)
