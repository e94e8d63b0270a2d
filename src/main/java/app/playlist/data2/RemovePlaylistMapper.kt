/*
 * Turns a library item state into a Completable that runs a SqliteEventStoreQuery action only when
 * subscribed. The action is built from the state, the repository, the value 5 and the playlist id.
 * MyPlaylistRepository.removePlaylist uses this mapper in flatMapCompletable.
 */
package app.playlist.data2

import app.backend.SqliteEventStoreQuery
import app.playlist.model.LibraryItemState
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RemovePlaylistMapper(
    private val playlistRepository: MyPlaylistRepository,
    private val playlistId: String
) : Function<LibraryItemState, CompletableSource> {
    override fun apply(obj: LibraryItemState): CompletableSource {
        return CompletableFromAction(
            SqliteEventStoreQuery(
                obj,
                playlistRepository,
                5,
                playlistId
            )
        )
    }
}
