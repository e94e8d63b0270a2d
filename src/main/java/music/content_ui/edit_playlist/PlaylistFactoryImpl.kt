/*
 * build hands out the source's observeItems stream. This links a factory to any
 * PlaylistObserverImpl built on the same PlaylistSource.
 */
package music.content_ui.edit_playlist

import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Observable

class PlaylistFactoryImpl(
    private val source: PlaylistSource
) : PlaylistFactory {
    override fun build(): Observable<ContentPreview.Playlist> = source.observeItems()
}
