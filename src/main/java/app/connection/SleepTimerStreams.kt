package app.connection

import app.timer.SleepTimerEvent
import io.reactivex.rxjava3.core.Observable

/**
 * What happens to the sleep timer: whether it runs, and its events as they come.
 */
interface SleepTimerStreams {
    fun observeActive(): Observable<Boolean>

    fun observeEvents(): Observable<SleepTimerEvent>
}
