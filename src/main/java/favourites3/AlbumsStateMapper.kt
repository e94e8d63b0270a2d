/*
 * Turns each filter state into a stream of album page results. It asks the album API for favourite
 * albums that match the filter, then combines that stream with the request's sorting stream
 * through a FavouriteAlbumsCombiner built for the same filter state.
 */
package favourites3

import music.favourites.FavouriteAlbumPageParams
import app.filter.FilterState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.myalbums.MyAlbumsPageRequest
import app.myalbums.MyAlbumsPageResult

class AlbumsStateMapper(
    val useCaseHolder: FavouriteAlbumsUseCaseImpl,
    val uiState: MyAlbumsPageRequest
) : Function<FilterState, Observable<MyAlbumsPageResult>> {

    override fun apply(t: FilterState): Observable<MyAlbumsPageResult> {
        // Only a Filtering state yields a filter string, and NoFilter or any other state passes
        // null to the album query.
        val filter = (t as? FilterState.Filtering)?.filterString
        val flow = useCaseHolder.albumApi.observeFavouriteAlbums(
            FavouriteAlbumPageParams(
                filter = filter
            )
        )
        // combineLatest emits nothing until both the album list and the sorting mode have emitted
        // once, then rebuilds the page whenever either of them emits again.
        return Observable.combineLatest(
            flow,
            uiState.observeSorting,
            FavouriteAlbumsCombiner(
                it = t,
                albumMapper = useCaseHolder,
                uiState = uiState
            )
        )
    }
}
