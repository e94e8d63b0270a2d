/*
 * Builds its stream by returning the EventRelay's events() unchanged, with no scheduler or filter.
 */
package app.tracking

import app.events.AppEvent
import io.reactivex.rxjava3.core.Observable
import relay.EventRelay

class TrackingEventSourceImpl(private val source: EventRelay) : TrackingEventSource {
    override fun build(): Observable<out AppEvent> {
        return source.events()
    }
}
