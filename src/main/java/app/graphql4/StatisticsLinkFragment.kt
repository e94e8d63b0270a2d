/*
 * Data class with one non-null title string, compared and copied by value.
 */
package app.graphql4

data class StatisticsLinkFragment(
  val title: kotlin.String,
)
