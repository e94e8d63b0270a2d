package app.graphql4

/** An artist's newest singles, on the artist page: the connection, spread as AlbumPreviewConnectionFragment. */
data class ArtistSinglesSectionFragment(
    val singles: Singles,
) {
    data class Singles(
        val __typename: String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection,
    ) {
        /** The connection under the name that its adapter reads. */
        val albumPreviewConnection: AlbumPreviewConnection get() = albumPreviewConnectionFragment
    }

    // Its adapter names the singles connection Data.
    typealias Data = Singles
}
