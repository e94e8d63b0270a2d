/*
 * When run, sends PlayerState.TogglePlayback to the PlayerStateSource through its update method.
 */
package app.talverel

import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource

class PlaybackToggleAction(private val playback: PlayerStateSource) : PlaybackToggler {
    override fun run() = playback.update(PlayerState.TogglePlayback)
}
