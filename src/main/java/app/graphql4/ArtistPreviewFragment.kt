/*
 * Holds an artist preview's cover, share string and link fragment; toString prints typeName under
 * the __typename label.
 */
package app.graphql4

data class ArtistPreviewFragment(
  val typeName: String,
  val cover: String,
  val share: String,
  val artistLinkFragment: ArtistLinkFragment,
) {
  override fun toString(): String =
    "ArtistPreviewFragment(__typename=$typeName, cover=$cover, share=$share, artistLinkFragment=$artistLinkFragment)"
}
