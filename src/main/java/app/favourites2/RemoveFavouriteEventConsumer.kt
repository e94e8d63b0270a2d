/*
 * Declares a consumer of removal events.
 */
package app.favourites2

import model.RemoveFavouriteEvent
import app.core.function.Consumer

interface RemoveFavouriteEventConsumer : Consumer<RemoveFavouriteEvent>
