/*
 * Traces a playback start event for a track, combining the track's attributes with the current
 * login flag.
 */
package app.trace.playback

import app.sync3.PresenceFlagGetter
import app.trace.TrackMetadataMapper
import tracing.Tracer as TraceSink
import music.content_api.contentItem.ContentPreview
import tracing.TraceEvent
import tracing.TraceEventType

class PlaybackStartTraceLogger(
    val traceSink: TraceSink,
    val loginState: PresenceFlagGetter
) : TracePlaybackStartUseCase {

    override fun accept(track: ContentPreview.Track) {
        // Map plus keeps the right-hand entry when keys repeat, so any isLoggedIn from the track
        // attributes is replaced by the flag's string form, such as "true".
        val event = TraceEvent(
            type = TraceEventType.PLAYBACK_START,
            breadcrumb = "TracePlaybackStartUseCase",
            metrics = TrackMetadataMapper.buildTrackAttributes(track) + mapOf(
                "isLoggedIn" to loginState.get().toString()
            )
        )
        traceSink.trace(event)
    }
}
