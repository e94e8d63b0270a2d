/*
 * Consumer for a removal result. On true it deletes playlistId through the store's local source
 * and emits Unit on playlistsSubject; on false it does nothing.
 */
package app.playlist.data2

import io.reactivex.rxjava3.functions.Consumer

class RemovedPlaylistHandler(
    private val store: PlaylistRepositoryImpl,
    private val playlistId: String
) : Consumer<Any> {
    override fun accept(obj: Any) {
        if ((obj as Boolean)) {
            val store = this.store
            store.localSource.removePlaylist(playlistId)
            store.playlistsSubject.onNext(Unit)
        }
    }
}
