package app.graphql4

/** The search's first page of albums: the albums connection, spread as AlbumPreviewConnectionFragment. */
data class SearchAlbumsPageFragment(
    val albums: Albums,
) {
    data class Albums(
        val __typename: String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection,
    )
}
