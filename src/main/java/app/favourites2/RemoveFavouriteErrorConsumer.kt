/*
 * Posts the not-removed dialog for any removal error without inspecting it; the error still
 * propagates.
 */
package app.favourites2

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

internal class RemoveFavouriteErrorConsumer(
    private val removeFlow: RemoveFavouriteSingleFlow,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        removeFlow.dispatcher.post(DialogEventType.NotRemovedFromMyMusic)
    }
}
