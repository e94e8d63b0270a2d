package app.graphql4

/** The fragment FavouriteAlbumPreviewConnectionFragment: one page of favourite albums. */
data class FavouriteAlbumPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<Item>?,
) {
    data class PageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Item(
        val __typename: String,
        val favouriteAlbumPreviewFragment: FavouriteAlbumPreviewFragment,
    )
}
