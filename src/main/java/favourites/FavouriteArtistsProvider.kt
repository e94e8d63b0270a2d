package favourites

import app.core.function.ObservableSupplier
import favouriteartists.FavouriteArtist

/**
 * Supplies the favourite artists as an observable list stream.
 */
interface FavouriteArtistsProvider : ObservableSupplier<List<FavouriteArtist>>
