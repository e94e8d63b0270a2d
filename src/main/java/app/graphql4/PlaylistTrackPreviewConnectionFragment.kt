/*
 * Holds a playlist track connection: an optional total count and item list and a required page
 * info, with each nested entry pairing __typename with its fragment.
 */
package app.graphql4

data class PlaylistTrackPreviewConnectionFragment(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<Item>?
) {
    data class PageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment
    )

    data class Item(
        val typename: String,
        val playlistTrackPreviewFragment: PlaylistTrackPreviewFragment
    )
}
