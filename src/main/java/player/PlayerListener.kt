/*
 * Forwards player callbacks to the controller's stateStore. a0 reports the error to ErrorLogger
 * and publishes StreamingState.Error. c0 publishes Loading for state 2 and Idle for state 3,
 * ignoring playWhenReady and all other states.
 */
package player

import app.streaming.StreamingState
import g4.y_2
import logging.ErrorLogger
import p4.l_2

internal class PlayerListener(
    val playerHolder: MediaPlaybackController,
) : y_2.c_2 {

    override fun a0(error: l_2) {
        ErrorLogger.report(IllegalStateException("Player error: $error"))
        playerHolder.stateStore.accept(
            StreamingState.Error(error),
        )
    }

    override fun c0(playbackState: Int, playWhenReady: Boolean) {
        if (playbackState == 2) {
            playerHolder.stateStore.accept(StreamingState.Loading)
        }
        if (playbackState == 3) {
            playerHolder.stateStore.accept(StreamingState.Idle)
        }
    }
}
