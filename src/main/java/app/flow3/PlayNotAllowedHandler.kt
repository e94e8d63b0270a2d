/*
 * Emits one Unit while play is allowed. While play is not allowed, it passes the false values of
 * isAllowedToPlay, together with CompletableFromActionMapper, to q_2 and exposes the result as an
 * observable. Each new playAllowed value disposes the previous branch through switchMap.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import app.downloads.stop.BooleanFlowSource as FlagSource
import playback.queue.ResolverCache as TaskSource

internal class PlayNotAllowedHandler(
    val isAllowedToPlay: BooleanBuilder,
    val taskSource: TaskSource,
    val playAllowed: FlagSource
) : UnitBuilder2 {

    override fun build(): Observable<Unit> {
        return playAllowed.build().switchMap { allowed ->
            if (allowed) {
                // Emitted once for each true flag value.
                Observable.just(Unit)
            } else {
                // react only to "not allowed to play" states
                io.reactivex.rxjava3.internal.operators.observable.q_2(
                    isAllowedToPlay.build().filter(BooleanNegationPredicate),
                    CompletableFromActionMapper(this)
                ).toObservable()
            }
        }
    }
}
