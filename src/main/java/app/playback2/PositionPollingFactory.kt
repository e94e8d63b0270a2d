/*
 * Maps each optional value from the playback-state stream to either a polling stream or an empty
 * one. Polling starts only when the current target is not Remote and the value is present. Ticks
 * every 100 ms on Schedulers.a go through s_2 with RetryPlayerSource, end once
 * PositionReachedFilter rejects an item, and then go through s_2 with ShuffleGate.
 */
package app.playback2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.s_2
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile

class PositionPollingFactory(
    val owner: SeekDebouncer
) : Function<Optional<p4.m_2>, Observable<Boolean>> {

    override fun apply(t: Optional<p4.m_2>): Observable<Boolean> {
        val owner = owner
        // A missing current target counts as not Remote through orElse(false), so polling can
        // still start without one.
        val result: Observable<Boolean> = if (owner.config
                .getCurrentSource()
                .map(SeekEventFilter)
                .orElse(false) == false &&
            t.isPresent
        ) {
            // poll the player every 100 ms
            val player = t.get()
            s_2(
                ObservableTakeWhile(
                    s_2(
                        Observable.interval(100, 100, TimeUnit.MILLISECONDS, Schedulers.a),
                        RetryPlayerSource(owner, player)
                    ),
                    PositionReachedFilter(owner)
                ),
                ShuffleGate(owner)
            )
        } else {
            Observable.empty()
        }

        return result
    }
}
