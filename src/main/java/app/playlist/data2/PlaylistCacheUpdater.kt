/*
 * Map step for one MyPlaylist: it saves the playlist through the store's local source as a
 * one-element list, emits Unit on playlistsSubject and returns the same playlist.
 */
package app.playlist.data2

import app.collections.CollectionUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class PlaylistCacheUpdater(private val store: PlaylistRepositoryImpl) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val playlist = obj as ContentPreview.MyPlaylist
        this.store.localSource.savePlaylists(
            CollectionUtils.listOfSingle(
                playlist
            )
        )
        val store = this.store
        store.playlistsSubject.onNext(Unit)
        return playlist
    }
}
