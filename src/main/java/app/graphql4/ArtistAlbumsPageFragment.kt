package app.graphql4

/**
 * The fragment ArtistAlbumsPageFragment: the artist's link (id, title) and its albums connection,
 * as AlbumsDataAdapter reads them.
 */
data class ArtistAlbumsPageFragment(
    val typename: String,
    val albums: Albums,
    val link: ArtistAlbumsLinkFragment,
) {
    typealias Albums = AlbumArtistAlbumsSection.AlbumArtistAlbums
}
