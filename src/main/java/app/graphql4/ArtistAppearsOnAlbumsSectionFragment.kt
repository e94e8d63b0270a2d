package app.graphql4

/** The albums that feature an artist, on the artist page: the connection, spread as AlbumPreviewConnectionFragment. */
data class ArtistAppearsOnAlbumsSectionFragment(
    val appearsOnAlbums: AppearsOnAlbums,
) {
    data class AppearsOnAlbums(
        val __typename: String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection,
    )
}
