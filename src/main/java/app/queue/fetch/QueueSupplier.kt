/*
 * Supplier type emitting favourite track preview lists as an observable.
 */
package app.queue.fetch

import app.core.function.ObservableSupplier
import app.favourites.FavouriteTrackPreview

interface QueueSupplier: ObservableSupplier<List<FavouriteTrackPreview>> {
}
