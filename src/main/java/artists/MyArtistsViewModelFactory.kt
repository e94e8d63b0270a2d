package artists

import app.artists.MyArtistsPageRequest
import app.artists.MyArtistsPageResult
import io.reactivex.rxjava3.core.Observable

/** The my artists page's rows for a request (its filter and sorting streams); ArtistsInteractor implements it. */
interface MyArtistsViewModelFactory {
    fun observe(requestConfig: MyArtistsPageRequest): Observable<MyArtistsPageResult>
}
