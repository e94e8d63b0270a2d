package tracers

import tracing.TraceEvent

/** Ends the performance trace of an event's type (the stop half of tracing.Tracer). */
interface StopTracer {
    fun trace(event: TraceEvent)
}
