/*
 * Maps each matching changed id to a fresh repository lookup of one fixed playlist.
 */
package app.playlist.data

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview.MyPlaylist

internal class PlaylistLookupFunction( val repository: PlaylistRepositoryImpl, val playlistId: String ) : Function<String, Single<Optional<MyPlaylist>>>
{
    /**
     * Ignores the incoming id and always looks up playlistId; after filtering, the two are equal.
     */
    override fun apply( id: String ): Single<Optional<MyPlaylist>> = repository.getPlaylist( playlistId )
}
