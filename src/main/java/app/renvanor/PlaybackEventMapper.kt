/*
 * Sorts a player state into one playback event, checked in order: reset, then toggle, then track,
 * then none.
 */
package app.renvanor

import io.reactivex.rxjava3.functions.Function
import playbackevent.PlaybackEvent
import playerstate.PlayerAction
import playerstate.PlayerState

class PlaybackEventMapper(private val parent: RenvaNorSource) :
    Function<PlayerState, PlaybackEvent> {
    override fun apply(state: PlayerState): PlaybackEvent {
        // A stopped state or any error code gives ResetEvent, even when the last action was
        // PLAY_NEW_TRACK.
        return if (state.isStopped || state.errorCode != null) {
            PlaybackEvent.ResetEvent
        } else if (!state.isStopped && state.lastAction == PlayerAction.PLAY_NEW_TRACK) {
            PlaybackEvent.ToggleEvent
        } else if (state.isCompleted) {
            // Reached only for a running, error-free state whose last action was not
            // PLAY_NEW_TRACK.
            PlaybackEvent.TrackEvent
        } else {
            PlaybackEvent.NoneEvent
        }
    }
}
