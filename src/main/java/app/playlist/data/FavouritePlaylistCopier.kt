/*
 * Rx mapping step that swaps the playlist inside a stored favourite entry for a given preview;
 * Kotlin's copy keeps the entry's other fields.
 */
package app.playlist.data

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview.MyPlaylist
import music.content_api.contentItem.ContentPreview.Playlist

internal class FavouritePlaylistCopier( val playlist: Playlist ) : Function<Optional<MyPlaylist>, MyPlaylist>
{
    /**
     * get() throws on an empty Optional, so addToFavourites filters out empty results before this
     * step runs.
     */
    override fun apply( optional: Optional<MyPlaylist> ): MyPlaylist = optional.get().copy( playlist = playlist )
}
