/*
 * Answers each get() by asking the PlaybackServiceController isPlaying() at call time.
 */
package app.playback.control

import service.PlaybackServiceController

internal class PlayingCheckImpl(
    private val service: PlaybackServiceController
) : PlayingCheck {

    override fun get() = service.isPlaying()

}
