/*
 * Supplies the event stream from SleepTimerStreams.observeEvents unchanged each time build is
 * called.
 */
package app.sleeptimer.state

import app.connection.SleepTimerStreams
import app.timer.SleepTimerEvent
import io.reactivex.rxjava3.core.Observable

class SleepTimerLabelSource(private val streams: SleepTimerStreams) : SleepTimerEventObservable {
    override fun build(): Observable<SleepTimerEvent> = streams.observeEvents()
}
