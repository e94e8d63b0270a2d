/*
 * Map step that adds the response's preview to favourites through the store's local source. It
 * returns a Single that emits the original response once that Completable completes.
 */
package app.playlist.data2

import app.playlist.ops.AddPlaylistToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

class PlaylistResponseHandler(private val store: PlaylistRepositoryImpl) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val response = obj as AddPlaylistToPlaylistResponse
        return this.store.localSource.addToFavourites(response.preview)
            .toSingleDefault(response)
    }
}
