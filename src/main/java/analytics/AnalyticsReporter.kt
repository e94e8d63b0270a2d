package analytics

import app.performance.TraceEventListener
import tracers.StopTracer
import tracing.TraceEvent

/** Stops the performance trace that AnalyticsSink started for the event's type. */
class AnalyticsReporter(private val tracker: TraceEventListener) : StopTracer {
    override fun trace(event: TraceEvent) = tracker.stop(event)
}
