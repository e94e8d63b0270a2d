/*
 * Signals by emitting Unit into its MediaActionStore each time run() is called.
 */
package app.playback.control

import app.mediaaction.MediaActionStore

internal class FocusLossActionImpl(
    private val sessionSource: MediaActionStore
) : FocusLossAction {

    override fun run() {
        sessionSource.emit(Unit)
    }

}
