package lyrics.loading

import app.playlist.ops.AddPlaylistToPlaylistResponse
import dialog.event.DialogEventType
import app.core.function.Consumer

class LyricsResultHandler<T : Any>(private val owner: LyricsUseCase) : Consumer<AddPlaylistToPlaylistResponse> {

    override fun accept(response: AddPlaylistToPlaylistResponse) {
        // Any nonzero skippedCount, including a negative one, yields AddedWithSkipped instead of
        // Added.
        val event = if (response.skippedCount != 0) {
            DialogEventType.AddedWithSkipped
        } else {
            DialogEventType.Added
        }
        owner.router.dispatch(event)
    }
}
