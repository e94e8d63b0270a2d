package app.graphql4

/**
 * All properties are non-null, so each nested object must be present.
 */
data class AlbumArtistAlbumsPageFragment(
  val __typename: kotlin.String,
  val artist: Artist,
  val albumArtistAlbumsLinkFragment: AlbumArtistAlbumsLinkFragment,
) {
  /** The album's artist and its albums: the same field and selection as the album artist albums pagination query's, read by its AlbumsAdapter4 and TypenameWithArtworkAdapter. */
  typealias Artist = app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist
  typealias Albums = app.graphql3.AlbumArtistAlbumsPaginationQuery.Albums
}
