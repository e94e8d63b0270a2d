/*
 * Turns each filter emission into a new artist page stream. switchMap drops the stream for the
 * previous filter when a new filter arrives, so old results stop emitting.
 */
package artists

import artistsapi.ArtistsApi
import app.artists.MyArtistsPageRequest
import app.artists.MyArtistsPageResult
import io.reactivex.rxjava3.core.Observable
import strings.StringResolver

class ArtistsInteractor(
    internal val api: ArtistsApi,
    internal val tracker: StringResolver
) : MyArtistsViewModelFactory {

    override fun observe(requestConfig: MyArtistsPageRequest): Observable<MyArtistsPageResult> {
        return requestConfig.filterObservable
            .switchMap(SwitchArtistsMapper(this, requestConfig))
    }
}
