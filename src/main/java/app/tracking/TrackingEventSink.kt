package app.tracking

import app.core.function.Consumer
import app.events.AppEvent

/**
 * Consumer of app events; TrackingEventSinkImpl hands each one to EventRelay.
 */
interface TrackingEventSink : Consumer<AppEvent> {
    /** The same as accept, under the name that other callers use. */
    fun track(event: AppEvent) = accept(event)

    /** The same as accept, under the name that the queue's warning actions use. */
    fun log(event: AppEvent) = accept(event)
}
