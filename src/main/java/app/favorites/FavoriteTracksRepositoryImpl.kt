/*
 * Implements FavoriteTracksRepository by delegating each call to a TrackRepository. Its only added
 * logic is sorting through TrackSorter, applied in RxJava map steps by the two nested Function
 * classes. Paging is done in memory: the whole observed or searched list is sorted and then cut to
 * the limit.
 */
package app.favorites

import app.favourites.FavouriteTrackPreview
import app.favourites.TrackSorter
import app.track.TrackRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting
import io.reactivex.rxjava3.core.Completable

class FavoriteTracksRepositoryImpl(private val localSource: TrackRepository) :
    FavoriteTracksRepository {

    override fun containsTrack(trackId: String): Observable<Boolean> =
        localSource.isTrackSaved(trackId)

    /**
     * With null sorting, tracks keep the order that getAll emits.
     */
    override fun getTracks(trackSorting: FavoriteTrackSorting?): Single<List<FavouriteTrackPreview>> =
        when (trackSorting) {
            null -> localSource.getAll()
            else -> localSource.getAll().map(TrackSortMapper(trackSorting))
        }

    override fun getTracksPage(
        query: String?,
        trackSorting: FavoriteTrackSorting?,
        limit: Int?,
    ): Observable<List<FavouriteTrackPreview>> {
        // A null query observes every stored track, and any other query goes to search.
        val queryResult: Observable<List<FavouriteTrackPreview>> = when (query) {
            null -> localSource.observeAll()
            else -> localSource.search(query)
        }
        // With null sorting the limit is ignored and every emitted list passes through whole.
        return when (trackSorting) {
            null -> queryResult
            else -> queryResult.map(TrackSortPageMapper(trackSorting, limit))
        }
    }

    override fun countTracks(): Single<Int> = localSource.count()

    override fun insert(items: List<FavouriteTrackPreview>): Completable = localSource.saveTracks(items)

    override fun removeTracks(itemIds: List<String>): Completable = localSource.removeTracks(itemIds)

    override fun clear(): Completable = localSource.clear()

    class TrackSortMapper(
        private val sorting: FavoriteTrackSorting,
    ) : Function<List<FavouriteTrackPreview>, List<FavouriteTrackPreview>> {

        override fun apply(input: List<FavouriteTrackPreview>): List<FavouriteTrackPreview> =
            TrackSorter.sortTracks(input, sorting)
    }

    /**
     * Sorts each emitted list and cuts it to a maximum length; it is reapplied on every emission
     * of the observable.
     */
    class TrackSortPageMapper(
        private val sorting: FavoriteTrackSorting,
        private val limit: Int?,
    ) : Function<List<FavouriteTrackPreview>, List<FavouriteTrackPreview>> {

        /**
         * A null limit keeps every item. For example, 10 tracks with limit 3 give the first 3
         * after sorting, and limit 20 keeps all 10. A negative limit makes take throw
         * IllegalArgumentException.
         */
        override fun apply(input: List<FavouriteTrackPreview>): List<FavouriteTrackPreview> =
            TrackSorter.sortTracks(input, sorting).take(limit ?: input.size)
    }
}
