package app.graphql4

/** The FavoriteTrackPreviewConnectionFragment: a page of favourite tracks, its page info and the tracks on it. */
data class FavoriteTrackPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo,
    val items: List<Item>?,
) {
    data class Item(
        val __typename: String,
        val favoriteTrackPreviewFragment: FavoriteTrackPreviewFragment,
    )
}
