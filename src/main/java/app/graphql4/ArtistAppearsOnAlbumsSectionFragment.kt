package app.graphql4

/** The albums that feature an artist, on the artist page: the connection, spread as AlbumPreviewConnectionFragment. */
data class ArtistAppearsOnAlbumsSectionFragment(
    val appearsOnAlbums: AppearsOnAlbums,
) {
    /** The same field and selection (`albums(featuredIn: true) { __typename ...AlbumPreviewConnectionFragment }`) as the artist appears-on albums pagination query's, read by its TypenamedEntityAdapter. */
    typealias AppearsOnAlbums = app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums
}
