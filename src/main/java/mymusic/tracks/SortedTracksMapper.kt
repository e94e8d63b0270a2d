/*
 * For one filter and one sort order, joins the player's current track state with the filtered
 * favourite tracks and turns each pair into page items.
 */
package mymusic.tracks

import app.favourites.MyTracksObserveFilteredRequest
import app.filter.FilterState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import mytracks.MyTracksPageItemsRequest
import mytracks.MyTracksPageItemsResult

class SortedTracksMapper(
    val repository: TracksRepository,
    val userId: String?,
    val filter: FilterState,
    val feature: MyTracksPageItemsRequest
) : Function<SettingsConstant.FavoriteTrackSorting, Observable<MyTracksPageItemsResult>> {
    override fun apply(trackSorting: SettingsConstant.FavoriteTrackSorting): Observable<MyTracksPageItemsResult> {
        // This source is built anew for each sort order, and the outer switchMap disposes the
        // previous one.
        val currentTrackStateSource = repository.sessionProvider.build()
        val favouriteTracksSource = repository.dataSource.map(
            MyTracksObserveFilteredRequest(userId, trackSorting)
        )
        // combineLatest emits nothing until both sources have emitted. After that it recombines on
        // every later emission from either source.
        return Observable.combineLatest(
            currentTrackStateSource,
            favouriteTracksSource,
            TracksStateCombiner(filter, repository, feature)
        )
    }
}
