package app.tracking

import app.core.function.Consumer
import app.events.AppEvent

/**
 * Consumer of app events; TrackingEventSinkImpl hands each one to EventRelay.
 */
interface TrackingEventSink : Consumer<AppEvent>
