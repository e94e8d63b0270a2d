package app.graphql4

/** The PlaylistPreviewConnectionFragment: a page of playlists, its page info and the playlists on it. */
data class PlaylistPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<Node>?,
) {
    data class PageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Node(
        val typename: String,
        val playlistPreviewFragment: PlaylistPreviewFragment,
    )
}
