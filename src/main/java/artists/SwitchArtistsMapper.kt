/*
 * For each filter state, builds a stream that pairs the favourite-artists request with the
 * sort-mode stream and merges them through ArtistListCombiner.
 */
package artists

import app.artists.MyArtistsPageRequest
import app.artists.MyArtistsPageResult
import music.favourites.FavouriteArtistPageParams
import app.filter.FilterState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class SwitchArtistsMapper(private val interactor: ArtistsInteractor,
                                   private val config: MyArtistsPageRequest) : Function<FilterState, Observable<MyArtistsPageResult>> {

    override fun apply(filterState: FilterState): Observable<MyArtistsPageResult> {
        // Only a Filtering state passes its text on; every other state sends a null filter.
        val filter = with(filterState) { if (this is FilterState.Filtering) this.filterString else null }
        // combineLatest emits nothing until both the request and the sorting stream have emitted
        // at least once.
        return Observable.combineLatest(
            interactor.api.request(FavouriteArtistPageParams(filter)),
            config.observeSorting,
            ArtistListCombiner(filterState, interactor, config)
        )
    }
}
