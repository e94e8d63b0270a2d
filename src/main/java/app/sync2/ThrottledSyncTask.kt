/*
 * Schedules each local sync event. It records the event time for SyncDebouncer, delays the sync by
 * the shared throttle, and raises the throttle to 1000 ms until a sync completes. Example: the
 * first event waits 0 ms, and a second one arriving before that sync ends waits 1000 ms.
 */
package app.sync2

import cast.state.SyncEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ThrottledSyncTask(
    private val throttle: Ref.LongRef,
    private val owner: SyncApplication,
) : Function<SyncEvent.SyncLocal, Completable> {

    override fun apply(syncEvent: SyncEvent.SyncLocal): Completable {
        // Read before it is overwritten, so this event uses the delay left by earlier events.
        val currentThrottle = throttle.element
        throttle.element = 1000L

        owner.lastSyncTimeMillis = System.currentTimeMillis()

        // coerceAtLeast keeps the timer delay from going below zero.
        return q_2(
            ObservableTimer(currentThrottle.coerceAtLeast(0L), TimeUnit.MILLISECONDS, Schedulers.io()),
            SyncRemoteSessionTask(owner, syncEvent, throttle),
        )
    }

}
