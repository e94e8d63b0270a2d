package tracing

/** Records a performance trace event (the start behaviour's APP_STARTUP trace). */
interface Tracer {
    fun record(event: TraceEvent)
    fun trace(event: TraceEvent) = record(event)
}
