/*
 * Builds its stream by returning the DialogEventSource's events() directly, with no filtering or
 * scheduler change.
 */
package app.sleeptimer.source

import dialog.event.DialogEventSource
import dialog.event.DialogEventType
import io.reactivex.rxjava3.core.Observable

class SleepTimerSourceImpl(private val source: DialogEventSource) : SleepTimerSource {
    override fun build(): Observable<out DialogEventType> {
        return source.events()
    }
}
