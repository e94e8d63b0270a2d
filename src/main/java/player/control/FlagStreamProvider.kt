/*
 * Exposes ProgressObserver.observeProgress() unchanged as the Boolean stream of this FlagStream.
 */
package player.control

import app.playback.progress.ProgressObserver
import io.reactivex.rxjava3.core.Observable

class FlagStreamProvider(
    private val flagSource: ProgressObserver
) : FlagStream {
    override fun build(): Observable<Boolean> {
        return flagSource.observeProgress()
    }
}
