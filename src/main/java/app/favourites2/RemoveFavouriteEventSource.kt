/*
 * Declares a supplier of an Observable of removal events.
 */
package app.favourites2

import model.RemoveFavouriteEvent
import app.core.function.ObservableSupplier

interface RemoveFavouriteEventSource : ObservableSupplier<RemoveFavouriteEvent>
