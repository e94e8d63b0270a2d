package app.playlist.data2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** The user's playlists by id: whether one is among them, and loading one into the local store. */
interface PlaylistRepository {
    fun observe(id: String): Observable<Boolean>

    fun load(id: String): Completable
}
