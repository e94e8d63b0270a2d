/*
 * Entry point for the favourite albums page, where each request's filter stream drives the page
 * contents. The same object also supplies the album API and the string resources that the mapper
 * and combiner read from it.
 */
package favourites3

import albums.AlbumApi
import app.myalbums.MyAlbumsPageRequest
import app.myalbums.MyAlbumsPageResult
import strings.StringResolver
import io.reactivex.rxjava3.core.Observable

class FavouriteAlbumsUseCaseImpl(
    val albumApi: AlbumApi,
    val resources: StringResolver
) : FavouriteAlbumsUseCase {

    override fun map(request: MyAlbumsPageRequest): Observable<MyAlbumsPageResult> {
        val stateMapper = AlbumsStateMapper(
            useCaseHolder = this,
            uiState = request
        )
        // switchMap drops the previous album and sorting subscription whenever a new filter state
        // arrives, so only the newest filter's results reach subscribers.
        return request.filterObservable.switchMap(stateMapper)
    }
}
