package app.graphql4

/** The FavoritePlaylistPreviewConnectionFragment: a page of the user's playlists, its page info and the playlists on it. */
data class EmbeddedRealmZenviTorLinkProxy(
    val totalCount: Int,
    val pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo,
    val items: List<Item>?,
) {
    data class Item(val __typename: String, val favoritePlaylistPreviewFragment: EmbeddedRealmContentLinkContainerProxy)
}
