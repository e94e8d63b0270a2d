package app.library.favourites

import io.reactivex.rxjava3.functions.Consumer
import dialog.event.DialogEventType

class PlaylistFavouriteErrorConsumer(
    private val owner: PlaylistFavouriteFlow
) : Consumer<Throwable> {

    /**
     * Reports a failed deletion of the playlist; the throwable itself is not inspected.
     */
    override fun accept(it: Throwable) {
        owner.eventSender.post(DialogEventType.PlaylistNotDeleted)
    }
}
