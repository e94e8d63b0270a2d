/*
 * Sends a click-to-sound trace event built from a stop trace. Its attributes come from the track's
 * metadata and also record whether the user is logged in and which kind of playback error
 * occurred.
 */
package app.playqueue.usecase

import app.sync3.PresenceFlagGetter
import app.trace.ClickToSoundStopTrace
import app.trace.TrackMetadataMapper
import tracers.StopTracer
import tracing.TraceEvent
import tracing.TraceType

class ClickToSoundStopTracer(
        private val tracer: StopTracer,
        private val loggedIn: PresenceFlagGetter
) : ContentRequestHandler {

    override fun accept(traceData: ClickToSoundStopTrace) {
        val traceEvent = TraceEvent(
                TraceType.CLICK_TO_SOUND,
                "TraceClickToSoundStopUseCase",
                TrackMetadataMapper.buildTrackAttributes(traceData.trackPreview)
                        .plus("isLoggedIn" to loggedIn.get().toString())
                        .plus("error" to traceData.playbackErrorState.javaClass.simpleName)
        )
        tracer.trace(traceEvent)
    }
}
