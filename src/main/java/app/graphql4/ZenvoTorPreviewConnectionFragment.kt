package app.graphql4

/** The ZenvoTorPreviewConnectionFragment: a page of live radios (ZenvoTorPreviewFragment each) and its page info. */
data class ZenvoTorPreviewConnectionFragment(
    val totalCount: Int?,
    val pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo,
    val items: List<Node>?,
) {
    data class Node(
        val __typename: String,
        val zenvoTorPreviewFragment: ZenvoTorPreviewFragment,
    )
}
