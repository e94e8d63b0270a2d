/*
 * Holds the values a playlist list item binds to; the title and cover URL are read from the
 * preview lazily, on first access.
 */
package mylist.ui

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

data class MyPlayListItemPresenter(
    val playlistPreview: ContentPreview.MyPlaylist,
    val internalIndex: Int,
    val subtitle: String,
    val createdByMeTitle: String,
    val contentClickAction: (clicked: ContentItemClickedEvent) -> Unit,
) {
    val playlistTitle = lazy {
        playlistPreview.playlist.contentLink.title
    }

    val coverUrl = lazy {
        playlistPreview.playlist.coverUrl
    }

    /**
     * This is true only for the two own types, own private and own public; any other playlist type
     * counts as not own.
     */
    val isOwnPlaylist: Lazy<Boolean> = lazy {
        playlistPreview.type == MyPlaylistType.OWN_PRIVATE || playlistPreview.type == MyPlaylistType.OWN_PUBLIC
    }
}
