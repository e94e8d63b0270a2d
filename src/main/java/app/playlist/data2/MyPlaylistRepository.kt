/*
 * Holds an in-memory set of playlist ids in a BehaviorSubject, created lazily and starting empty,
 * and answers whether a given id is in that set. Removal looks up the playlist's library state,
 * turns it into a Completable through RemovePlaylistMapper, which receives this repository, and on
 * error resumes with RemovePlaylistCallback for the same id.
 */
package app.playlist.data2


import app.playlist.library.LibraryStateSource
import app.playlist.model.LibraryItemType
import app.playlist.remove.RemovePlaylistCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class MyPlaylistRepository(
    private val dataSource: LibraryStateSource
) : PlaylistPresenceRepository {
    @JvmField
    val selectedIds: Lazy<BehaviorSubject<Set<String>>> = lazy(PlaylistsSubjectInitializer)
    /**
     * Delegates to selectedIds, so both names reach one subject, and the first access through
     * either one creates it.
     */
    private val playlistsSubject: BehaviorSubject<Set<String>> by selectedIds


    override fun removePlaylist(playlistId: String): Completable {
        return CompletableResumeNext(
            dataSource.getState(playlistId, LibraryItemType.PLAYLIST)
                .flatMapCompletable(RemovePlaylistMapper(this, playlistId)),
            RemovePlaylistCallback(playlistId)
        )
    }

    override fun observePlaylistPresence(playlistId: String): Observable<Boolean> {
        val value = playlistsSubject
        // Each emitted set is mapped to whether it holds playlistId; for example, the set {"a",
        // "b"} checked for "b" gives true.
        return androidx.activity.q_2.e(value, value)
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
            .map(PlaylistIdFilter(playlistId))
    }

    internal object PlaylistsSubjectInitializer : () -> BehaviorSubject<Set<String>> {
        override fun invoke(): BehaviorSubject<Set<String>> {
            return BehaviorSubject.createDefault(emptySet())
        }
    }
}
