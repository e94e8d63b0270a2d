/*
 * Implements the favourite-artist repository by forwarding calls to a data source. The exception
 * is getSortedArtists, which searches first and then optionally sorts and limits each emitted
 * list. A null sorting mode returns the search stream unchanged.
 */
package favourites2

import favouriteartists.FavouriteArtist
import app.favourites3.FavouriteArtistRepository as FavouriteArtistDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FavouriteArtistDelegate(private val repository: FavouriteArtistDataSource) : FavouriteArtistRepository {

    private val changeRelay: BehaviorSubject<Unit> by ac.a_2.R { BehaviorSubject.create() }

    override fun addArtists(artists: List<FavouriteArtist>): Completable = repository.addArtists(artists)
    override fun deleteArtists(artistIds: List<String>): Completable = repository.deleteArtists(artistIds)
    override fun getArtistCount(): Single<Int> = repository.countArtists()
    override fun getArtists(): Observable<List<FavouriteArtist>> = repository.getArtists()
    override fun clear(): Completable = repository.clear()
    /**
     * The limit only takes effect through the transform, so with a null mode a limit of 10 is
     * dropped and every matching artist is emitted unsorted, as the search returns them.
     */
    override fun getSortedArtists(limit: Int?, query: String?, sortingMode: SettingsConstant.MyArtistSortingOption.Mode?): Observable<List<FavouriteArtist>> {
        // A null query searches as an empty one (every artist).
        return repository.searchArtists(query.orEmpty()).let { allArtists ->
            sortingMode?.let {
                val transform = ArtistSortTransform<List<FavouriteArtist>, List<FavouriteArtist>>(it, limit)
                // Applies the transform to each list the search emits, as Observable.map would do.
                ObservableMap(allArtists, transform)
            } ?: allArtists
        }
    }
    override fun isArtistFavourite(artistId: String): Observable<Boolean> = repository.isFavourite(artistId)
}
