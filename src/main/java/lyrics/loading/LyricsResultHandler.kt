/*
 * Turns a successful add-to-playlist response into one dialog event sent through the owning use
 * case's router. The response's skipped count decides between reporting a full add and a partial
 * add.
 */
package lyrics.loading

import app.playlist.ops.AddPlaylistToPlaylistResponse
import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

class LyricsResultHandler<T : Any>(private val owner: LyricsUseCase) : Consumer<AddPlaylistToPlaylistResponse> {

    override fun accept(response: AddPlaylistToPlaylistResponse) {
        // Any nonzero skippedCount, including a negative one, yields NotAllTracksAddedToPlaylist
        // instead of AddedToPlaylist.
        val event = if (response.skippedCount != 0) {
            DialogEventType.NotAllTracksAddedToPlaylist
        } else {
            DialogEventType.AddedToPlaylist
        }
        owner.router.dispatch(event)
    }
}
