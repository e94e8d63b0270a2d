/*
 * Passes each removal event, unchanged and synchronously, to the injected FavouriteEventHandler.
 */
package app.favourites2

import javax.inject.Inject
import model.FavouriteEventHandler
import model.RemoveFavouriteEvent

internal class RemoveFavouriteEventDispatcher @Inject constructor(
    private val dispatcher: FavouriteEventHandler,
) : RemoveFavouriteEventConsumer {
    override fun accept(value: RemoveFavouriteEvent) {
        dispatcher.handle(value)
    }
}
