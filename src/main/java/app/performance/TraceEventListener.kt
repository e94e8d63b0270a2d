/*
 * Contract with start and stop callbacks, each taking a TraceEvent.
 */
package app.performance

import tracing.TraceEvent

interface TraceEventListener {

	fun start(traceEvent: TraceEvent)

	fun stop(traceEvent: TraceEvent)
}
