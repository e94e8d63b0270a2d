/*
 * Restart states: idle, restarting after an error with the track to play again, or finished.
 */
package playback2

import playbackrequest.TrackForPlaybackRequest

sealed class PlaybackRestartState {
    object Idle : PlaybackRestartState()

    data class RestartFromError(val trackForPlaybackRequest: TrackForPlaybackRequest) : PlaybackRestartState()

    object Finished : PlaybackRestartState()
}
