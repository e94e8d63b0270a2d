package app.graphql4

/** The albums that feature an artist, on their own page: the artist's link and the albums connection. */
data class ArtistAppearsOnAlbumsPageFragment(
    val typename: String,
    val appearsOnAlbums: AppearsOnAlbums,
    val artistLink: ArtistLinkFragment,
) {
    typealias AppearsOnAlbums = ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums
}
