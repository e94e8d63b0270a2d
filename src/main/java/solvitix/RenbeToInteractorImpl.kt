/*
 * Builds page results by pairing the track source's data for the request's trackLink with the
 * player state stream from requestBuilder.build().
 */
package solvitix


import app.playqueue.addtracks.PlayerStateObservable
import app.format.TimeFormatter
import app.renbeto.model.RenbeToPageRequest
import app.renbeto.model.RenbeToPageResult
import radio.mappers.RenbeToMapperContract
import strings.StringResolver
import io.reactivex.rxjava3.core.Observable

/**
 * Its collaborators are public because RenbeToCombiner reads resources and labelFormatter
 * through this instance.
 */
class RenbeToInteractorImpl(
    val requestBuilder: PlayerStateObservable,
    val trackSource: RenbeToMapperContract,
    val resources: StringResolver,
    val labelFormatter: TimeFormatter
) : RenbeToInteractor {

    /**
     * combineLatest emits nothing until both sources have emitted once, then emits a fresh result
     * from a per-request combiner on each new value from either.
     */
    override fun map(request: RenbeToPageRequest): Observable<RenbeToPageResult> {
        return io.reactivex.rxjava3.core.Observable.combineLatest(
            trackSource.map(request.trackLink).toObservable(),
            requestBuilder.build(),
            RenbeToCombiner(this, request)
        )
    }
}
