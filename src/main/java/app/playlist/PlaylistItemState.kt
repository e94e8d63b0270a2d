package app.playlist

import music.content_api.contentItem.ContentPreview
import music.page_ui.content_click.bus.ContentItemClickedEvent

/** A playlist row of a page (playlist_page_list_item): the playlist, its place in the list, and where its taps go. */
class PlaylistItemState(
    @JvmField val contentPreview: ContentPreview.Playlist,
    @JvmField val position: Int,
    @JvmField val eventBus: (ContentItemClickedEvent) -> Unit
) {
    @JvmField val coverUrl = lazy { contentPreview.coverUrl }
    @JvmField val title = lazy { contentPreview.contentLink.title }
}
