/*
 * Reacts to a removal result by running the sync listener and then posting a dialog.
 */
package app.favourites2

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

internal class RemoveFavouriteSuccessConsumer(
    private val removeFlow: RemoveFavouriteSingleFlow,
) : Consumer<Boolean> {
    override fun accept(isOk: Boolean) {
        // The listener runs for both true and false results, always before the dialog is posted.
        removeFlow.listener.run()
        removeFlow.dispatcher.post(
            if (isOk) {
                DialogEventType.RemovedFromMyMusic
            } else {
                DialogEventType.NotRemovedFromMyMusic
            }
        )
    }
}
