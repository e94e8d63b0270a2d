/*
 * Contract for loading favourite albums, either as a page keyed by an optional cursor or as the
 * changes since a delta token.
 */
package favourites

import deltas.FavouriteAlbumsDelta
import music.favourites.MyAlbumsPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface FavouritesRepository {
    fun fetchAlbumDeltas(deltaToken: String): SingleMap<*, FavouriteAlbumsDelta>

    fun fetchFavouriteAlbums(before: String?): SingleMap<*, MyAlbumsPage>
}
