/*
 * Maps each streaming state to a Completable. Idle restarts the owner's stopwatch and builds a
 * session that StreamStateCapture may record. Any other state runs CompositeCallback only while
 * the stopwatch is running, and otherwise completes at once.
 */
package app.analytics3

import app.math.CompositeCallback
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class StopwatchToggle(val owner : StreamingAnalyticsInitializer) : Function<StreamingState, Completable> {
    override fun apply(state: StreamingState): Completable =
        if (state == StreamingState.Idle) {
            owner.stopwatch.value.reset()
            owner.stopwatch.value.start()
            owner.reportBuilder.value.build().map(StreamStateCapture(owner)).ignoreElement()
        } else {
            if (owner.stopwatch.value.isRunning) {
                Completable.fromAction(CompositeCallback(17, owner))
            } else Completable.complete()
        }
}
