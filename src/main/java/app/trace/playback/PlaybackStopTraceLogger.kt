/*
 * Traces a playback stop. Under the "error" key it records only the simple class name of the
 * stop's playbackErrorState, not its contents.
 */
package app.trace.playback

import app.trace.PlaybackStopTrace
import tracers.StopTracer as TraceLogSink
import tracing.TraceEvent
import tracing.TraceEventType

class PlaybackStopTraceLogger(val traceSink: TraceLogSink) : TracePlaybackStopUseCase {
    override fun accept(traceStop: PlaybackStopTrace) {
        val event = TraceEvent(
            type = TraceEventType.PLAYBACK_START,
            breadcrumb = "TracePlaybackStopUseCase",
            metrics = mapOf("error" to traceStop.playbackErrorState.javaClass.simpleName)
        )
        traceSink.trace(event)
    }
}
