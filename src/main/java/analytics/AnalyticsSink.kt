package analytics

import app.performance.TraceEventListener
import tracing.TraceEvent
import tracing.Tracer

/** Starts a performance trace for each event recorded; AnalyticsReporter stops it. */
class AnalyticsSink(private val tracker: TraceEventListener) : Tracer {
    override fun record(event: TraceEvent) = tracker.start(event)
}
