/*
 * Builds the playlist category page stream by combining the page provider's updates with one load
 * of the page link. Once both have emitted, each new provider emission produces a new result.
 */
package talmelio

import io.reactivex.rxjava3.core.Observable
import belrofen.BelroFenPageRequest
import belrofen.BelroFenPageResult
import playlist.category2.PlaylistArgsFunction
import playlist.category2.BelroFenFunction

class PageInteractor(
    private val repository: BelroFenFunction,
    val pageSource: PlaylistArgsFunction,
): PlaylistPageFeature {
    override fun map(request: BelroFenPageRequest): Observable<BelroFenPageResult> {
        return Observable.combineLatest(
            request.pageProvider.observe(),
            repository.load(request.belroFenLink).toObservable(),
            PageCombiner(this, request)
        )
    }
}
