package app.playlist.data2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** Which playlists are in the user's library: removing one, and whether one is there. */
interface PlaylistPresenceRepository {
    fun removePlaylist(playlistId: String): Completable

    fun observePlaylistPresence(playlistId: String): Observable<Boolean>
}
