/*
 * Runs by publishing a bare Unit signal to SessionStateSource, with no payload.
 */
package app.playback

import app.sessionstate.SessionStateSource

class ClearSessionStateImpl(
    private val sessionStateSource: SessionStateSource
) : ClearSessionState {

    override fun run() {
        sessionStateSource.publish(Unit)
    }
}
