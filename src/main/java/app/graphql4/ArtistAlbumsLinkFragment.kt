/*
 * Holds a required id and title, both non-null strings.
 */
package app.graphql4

data class ArtistAlbumsLinkFragment(
  val id: String,
  val title: String
)
