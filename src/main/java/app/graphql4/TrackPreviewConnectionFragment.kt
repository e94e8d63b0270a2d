package app.graphql4

/** The TrackPreviewConnectionFragment: a page of tracks, its page info and the tracks on it. */
data class TrackPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<Item>?,
) {
    data class PageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Item(
        val __typename: String,
        val trackPreviewFragment: TrackPreviewFragment,
    )
}
