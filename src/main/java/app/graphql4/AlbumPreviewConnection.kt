package app.graphql4

/** The AlbumPreviewConnectionFragment: the page of albums, its page info and the albums on it. */
data class AlbumPreviewConnection(
    val totalCount: Int,
    val pageInfo: AlbumPreviewPageInfo,
    val items: List<Item>?,
) {
    data class AlbumPreviewPageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Item(
        override val __typename: String,
        override val albumPreviewFragment: AlbumPreviewFragment,
    ) : AlbumSectionFragment.Album
}
