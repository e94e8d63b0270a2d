/*
 * Forwards each accepted playlist to the given PlaylistSource by calling emit.
 */
package music.content_ui.edit_playlist

import music.content_api.contentItem.ContentPreview

class PlaylistObserverImpl(
    private val source: PlaylistSource
) : PlaylistObserver {
    override fun accept(value: ContentPreview.Playlist) {
        source.emit(value)
    }
}
