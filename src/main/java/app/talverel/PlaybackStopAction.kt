/*
 * When run, stops playback by passing Unit to the PlayerStopper's stop method.
 */
package app.talverel

import app.talverel.state.PlayerStopper

class PlaybackStopAction(private val player: PlayerStopper) : PlaybackStopper {
    override fun run() = player.stop(Unit)
}
