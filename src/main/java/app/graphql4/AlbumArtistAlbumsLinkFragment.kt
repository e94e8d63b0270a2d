/*
 * Carries an id plus a nested Artist holding only a non-null title.
 */
package app.graphql4

data class AlbumArtistAlbumsLinkFragment(
  val id: String,
  val artist: Artist
) {
  data class Artist(
    val title: String
  )
}
