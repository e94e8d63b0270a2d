package artistsapi

import favouriteartists.FavouriteArtist
import favourites2.FavouriteArtistRepository
import io.reactivex.rxjava3.core.Observable
import music.favourites.FavouriteArtistPageParams

/** The user's favourite artists for the my artists page: those that match the page's filter, from the local store. */
class ArtistsApi(private val repository: FavouriteArtistRepository) {
    fun request(params: FavouriteArtistPageParams): Observable<List<FavouriteArtist>> =
        repository.getSortedArtists(params.itemsLimit, params.filter, params.sortingOption)
}
