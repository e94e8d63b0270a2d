package app.graphql4

/**
 * All properties are non-null, so each nested object must be present.
 */
data class AlbumArtistAlbumsPageFragment(
  val __typename: kotlin.String,
  val artist: Artist,
  val albumArtistAlbumsLinkFragment: AlbumArtistAlbumsLinkFragment,
) {
  data class Artist(
    val albums: Albums,
  )

  data class Albums(
    val __typename: kotlin.String,
    val albumPreviewConnectionFragment: AlbumPreviewConnection,
  )
}
