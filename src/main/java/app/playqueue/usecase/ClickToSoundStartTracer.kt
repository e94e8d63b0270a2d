/*
 * Sends a click-to-sound trace event, with no attributes, each time run is called.
 */
package app.playqueue.usecase

import tracing.Tracer
import tracing.TraceEvent
import tracing.TraceType

class ClickToSoundStartTracer(
        private val tracer: Tracer
) : PlayContentSource {

    override fun run() {
        val traceEvent = TraceEvent(
                TraceType.CLICK_TO_SOUND,
                "TraceClickToSoundStartUseCase"
        )
        tracer.trace(traceEvent)
    }
}
