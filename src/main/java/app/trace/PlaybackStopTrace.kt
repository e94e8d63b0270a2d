/*
 * Carries a playback error state, NoError by default, printed under the label TracePlaybackStop.
 */
package app.trace

import player.media.PlaybackError as PlaybackErrorState

data class PlaybackStopTrace(
    val playbackErrorState: PlaybackErrorState = PlaybackErrorState.NoError,
) {
    override fun toString(): String = "TracePlaybackStop(playbackErrorState=$playbackErrorState)"
}
