/*
 * Contract for a store of user playlists keyed by content id, with lookup, batch save, removal,
 * favouriting and per-id change streams.
 */
package app.playlist.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.content_api.contentItem.ContentPreview.MyPlaylist
import music.content_api.contentItem.ContentPreview.Playlist

interface PlaylistRepository
{
    fun getPlaylist(id: String): Single<Optional<MyPlaylist>>

    fun savePlaylists(playlists: List<MyPlaylist>)

    fun addToFavourites(playlistPreview: Playlist): Completable

    fun removePlaylist(id: String)

    // Each emission is itself a Single, which must be subscribed to in order to read the entry.
    fun observePlaylist(id: String): Observable<Single<Optional<MyPlaylist>>>
}
