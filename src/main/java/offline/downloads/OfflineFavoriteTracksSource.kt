/*
 * Supplies a stream of favourite track preview lists through ObservableSupplier.
 */
package offline.downloads

import app.favourites.FavouriteTrackPreview
import app.core.function.ObservableSupplier

interface OfflineFavoriteTracksSource : ObservableSupplier<List<FavouriteTrackPreview>>
