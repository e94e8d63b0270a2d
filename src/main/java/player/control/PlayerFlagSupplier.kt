/*
 * Reports the player flag synchronously as ProgressObserver.isReady() at each get() call.
 */
package player.control

import app.playback.progress.ProgressObserver

class PlayerFlagSupplier(
    private val source: ProgressObserver
) : FlagSupplier {
    override fun get(): Boolean {
        return source.isReady()
    }
}
