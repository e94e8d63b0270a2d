/*
 * Keeps playlists in a BehaviorSubject that holds a map from content id to entry, and emits every
 * touched id on a separate PublishSubject. Writers lock on the map subject, copy the current map,
 * change the copy and publish it, and only then emit the ids. observePlaylist turns each matching
 * id into a new getPlaylist lookup. The id subject does not replay, so observers only see changes
 * made after they subscribe.
 */
package app.playlist.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.content_api.contentItem.ContentPreview.MyPlaylist
import music.content_api.contentItem.ContentPreview.Playlist

internal class PlaylistRepositoryImpl : PlaylistRepository
{
    val changedIdsSubject by lazy( ChangedIdsSubjectFactory )

    // Starts with an empty map, so the first read gets a value right away.
    val playlistsSubject by lazy( PlaylistsSubjectFactory )

    override fun savePlaylists( playlists: List<MyPlaylist> ) = synchronized( playlistsSubject ) {
        val old_playlists = playlistsSubject.value

        // toMutableMap returns a LinkedHashMap too, so insertion order is kept in both cases.
        val playlists_map = old_playlists?.toMutableMap() ?: LinkedHashMap()

        // A later entry with the same id overwrites an earlier one; saving [A(id 1), B(id 1)]
        // stores B.
        playlists.forEach {
            playlist_preview ->

            playlists_map[playlist_preview.playlist.contentLink.id] = playlist_preview
        }

        playlistsSubject.onNext( playlists_map )

        // Emitted after publishing, so observers read the updated map; a repeated id is emitted
        // once for each occurrence.
        playlists.forEach {changedIdsSubject.onNext( it.playlist.contentLink.id )}
    }

    override fun removePlaylist( id: String ) = synchronized( playlistsSubject ) {
        val old_playlists = playlistsSubject.value

        val playlists_map = old_playlists?.toMutableMap() ?: LinkedHashMap()

        // Removing an absent id changes nothing, but the map is still republished and the id still
        // emitted.
        playlists_map.remove( id )

        playlistsSubject.onNext( playlists_map )

        changedIdsSubject.onNext( id )
    }

    // Only emissions equal to id pass, and each one is mapped to a new lookup Single.
    override fun observePlaylist( id: String ): Observable<Single<Optional<MyPlaylist>>> = changedIdsSubject.filter( MissingPlaylistPredicate( id ) ).map( PlaylistLookupFunction( this, id ) )

    override fun getPlaylist( id: String ): Single<Optional<MyPlaylist>> = synchronized( playlistsSubject ) {
        val playlists = playlistsSubject.value

        // The entry is captured when this method runs, not when the Single is subscribed; an
        // unknown id gives an empty Optional.
        Single.just( Optional.ofNullable<MyPlaylist>( playlists?.get( id ) ) )
    }

    override fun addToFavourites( playlistPreview: Playlist ): Completable = synchronized( playlistsSubject ) {
        // defer postpones the read until subscription. If the id is not stored, the filter ends
        // empty and the Completable completes without storing anything. The lock covers only
        // building the chain, not running it later.
        Single.defer { getPlaylist( playlistPreview.contentLink.id ) }.filter( OptionalPresentPredicate ).map( FavouritePlaylistCopier( playlistPreview ) ).map( FavouritePlaylistStorer( this ) ).ignoreElement()
    }
}
