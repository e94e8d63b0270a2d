package app.graphql4

/** The fragment AlbumHeaderSectionFragment: the album's preview and its label. */
data class AlbumHeaderSectionFragment(
    val __typename: String,
    val label: String?,
    val albumPreviewFragment: AlbumPreviewFragment,
)
