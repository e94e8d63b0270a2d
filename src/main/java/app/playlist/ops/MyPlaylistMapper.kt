/*
 * Converts an embedded playlist container into a MyPlaylist preview. It classifies the playlist by
 * ownership and visibility and passes favoritedAt through unchanged, null included.
 */
package app.playlist.ops

import app.graphql4.EmbeddedRealmContentLinkContainerProxy
import app.preview.mapper.PlaylistPreviewMapper
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.input.models.Visibility

fun toMyPlaylist(
    embeddedPlaylist: EmbeddedRealmContentLinkContainerProxy,
    favoritedAt: String?,
): ContentPreview.MyPlaylist {

    val playlist = embeddedPlaylist.playlist
    // Throws IllegalStateException when the preview mapper returns null, so callers get an
    // exception rather than a null result.
    val playlistPreview = PlaylistPreviewMapper.toPlaylistPreview(
        item = playlist,
        rootParentType = RootParentType.MY_MUSIC,
        link = null,
    ) ?: error("playlistPreview")

    val playlistVisibility = playlist.visibility
    val isOwn = playlist.isOwned
    // Only owned playlists that are PUBLIC or PRIVATE get an OWN type. An unowned playlist, or an
    // owned one with any other visibility, becomes FAVOURITE.
    val playlistType = when {
        isOwn && playlistVisibility == Visibility.PUBLIC -> MyPlaylistType.OWN_PUBLIC
        isOwn && playlistVisibility == Visibility.PRIVATE -> MyPlaylistType.OWN_PRIVATE
        else -> MyPlaylistType.FAVOURITE
    }

    return ContentPreview.MyPlaylist(
        playlist = playlistPreview,
        type = playlistType,
        favoriteAt = favoritedAt,
    )
}
