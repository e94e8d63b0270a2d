/*
 * Publishes each accepted AppEvent to the EventRelay, without filtering or transforming it.
 */
package app.tracking

import app.events.AppEvent
import relay.EventRelay

class TrackingEventSinkImpl(private val eventSink: EventRelay) : TrackingEventSink {
    override fun accept(value: AppEvent) {
        eventSink.publish(value)
    }
}
