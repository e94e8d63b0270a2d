package app.graphql4

/**
 * The FavoritePlaylistPreviewFragment of the playlist queries: the playlist's preview and, when it
 * is a FavoritePlaylist, when the user favourited it.
 */
data class EmbeddedRealmContentLinkContainerProxy(
    val __typename: String,
    val favoritedAt: ColumnInfo?,
    val playlist: PlaylistPreviewFragment,
) {
    /** The `... on FavoritePlaylist { favoritedAt }` part. */
    data class ColumnInfo(val favoritedAt: String)
}
