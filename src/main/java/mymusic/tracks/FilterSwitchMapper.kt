/*
 * Handles one filter state from the page request. It subscribes to the request's sorting stream
 * and rebuilds the track list pipeline for each sort order, while the filter stays fixed.
 */
package mymusic.tracks

import app.filter.FilterState
import io.reactivex.rxjava3.functions.Function
import mytracks.MyTracksPageItemsRequest
import mytracks.MyTracksPageItemsResult
import io.reactivex.rxjava3.core.Observable

class FilterSwitchMapper(
    val feature: MyTracksPageItemsRequest,
    val repository: TracksRepository
) :
    Function<FilterState, Observable<MyTracksPageItemsResult>> {

    override fun apply(filter: FilterState): Observable<MyTracksPageItemsResult> {
        // Only a filtering state carries a filter string; otherwise all tracks are requested.
        val userId = (filter as? FilterState.Filtering)?.filterString
        // switchMap disposes the pipeline for the previous sort order as soon as a new sort order
        // arrives.
        return feature.sortingObservable.switchMap(
            SortedTracksMapper(
                repository,
                userId,
                filter,
                feature
            )
        )
    }
}
