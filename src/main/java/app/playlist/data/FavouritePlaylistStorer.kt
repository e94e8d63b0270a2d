/*
 * Rx mapping step that writes one favourite entry into the repository's map and then announces its
 * id as changed.
 */
package app.playlist.data

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview.MyPlaylist

internal class FavouritePlaylistStorer( val repository: PlaylistRepositoryImpl ) : Function<MyPlaylist, Unit>
{
    override fun apply( favouritePlaylist: MyPlaylist )
    {
        // Works on a copy, or on an empty map, so a new map object is published.
        val mutable_playlists = repository.playlistsSubject.value
            ?.toMutableMap()
            ?: mutableMapOf()

        val objectId = favouritePlaylist.playlist.contentLink.id
        mutable_playlists[objectId] = favouritePlaylist

        repository.playlistsSubject.onNext( mutable_playlists )

        // Emitted after the map is published, so a lookup started by this id finds the new entry.
        repository.changedIdsSubject.onNext( objectId )
    }
}
