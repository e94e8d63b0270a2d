package app.tracking

import app.core.function.Consumer
import app.events.TrackPageViewRequest

/**
 * Consumes page-view requests; the implementation turns any attached error into event fields.
 */
interface TrackingErrorSink : Consumer<TrackPageViewRequest>
