/*
 * Posts the add result as a dialog: true shows the added dialog and false shows the not-added one.
 */
package app.favourites2

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

internal class AddFavouriteSuccessConsumer(
    private val addFlow: AddContentItemToFavouriteSingleFlow,
) : Consumer<Boolean> {
    override fun accept(isAdded: Boolean) {
        addFlow.dispatcher.post(
            if (isAdded) {
                DialogEventType.AddedToMyMusic
            } else {
                DialogEventType.NotAddedToMyMusic
            }
        )
    }
}
