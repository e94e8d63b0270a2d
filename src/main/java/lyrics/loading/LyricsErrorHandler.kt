/*
 * Reacts to a failed add-to-playlist call by dispatching a NotAddedToPlaylist dialog event through
 * the owner's router, unless the error is a TrackIdsException.
 */
package lyrics.loading

import app.playlist.ops.TrackIdsException
import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

class LyricsErrorHandler<T : Any>(private val owner: LyricsUseCase) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error !is TrackIdsException) {
            owner.router.dispatch(DialogEventType.NotAddedToPlaylist)
        }
    }
}
