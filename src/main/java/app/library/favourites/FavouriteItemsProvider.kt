/*
 * Supplier contract for an observable list of favourite artists, aliased FavouriteItem.
 */
package app.library.favourites

import app.core.function.ObservableSupplier
import favouriteartists.FavouriteArtist as FavouriteItem

interface FavouriteItemsProvider : ObservableSupplier<List<FavouriteItem>>
