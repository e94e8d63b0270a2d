/*
 * Map step for an add-playlist-to-playlist response: it emits Unit on the store's
 * playlistsSubject, marks the preview's content-link id as changed in pendingIds, and returns the
 * response unchanged.
 */
package app.playlist.data2

import app.playlist.ops.AddPlaylistToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

class PlaylistCacheInvalidator(private val store: PlaylistRepositoryImpl) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val response = obj as AddPlaylistToPlaylistResponse
        val store = this.store
        store.playlistsSubject.onNext(Unit)
        val id = response.preview.contentLink.id
        store.pendingIds.markChanged(id)
        return response
    }
}
