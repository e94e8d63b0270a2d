/*
 * Supplies the favourite artists by returning the repository's getArtists stream as is, with no
 * mapping or caching added.
 */
package app.library.favourites

import favourites2.FavouriteArtistRepository
import favouriteartists.FavouriteArtist as FavouriteItem
import io.reactivex.rxjava3.core.Observable

class FavouriteItemsProviderImpl(
    private val favouriteArtistsSource: FavouriteArtistRepository
) : FavouriteItemsProvider {

    override fun build(): Observable<List<FavouriteItem>> {
        return favouriteArtistsSource.getArtists()
    }
}
