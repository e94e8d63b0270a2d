/*
 * Declares a supplier of an Observable that emits Unit signals.
 */
package app.favourites2

import app.core.function.ObservableSupplier

interface FavouriteUpdateSource : ObservableSupplier<Unit>
