package app.graphql4

/** The FavoriteTrackPreviewConnectionFragment: a page of favourite tracks, its page info and the tracks on it. */
data class FavoriteTrackPreviewConnectionFragment(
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
        val favoriteTrackPreviewFragment: FavoriteTrackPreviewFragment,
    )
}
