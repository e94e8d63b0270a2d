/*
 * Reads a boolean from the BooleanSupplier as a Single, then runs the PlayAction when it is true
 * and the PlaybackStateActionUseCase when false; the chosen completable's outcome becomes the
 * result.
 */
package player.control

import app.downloads.stop.BooleanSupplier
import app.remote.control.PlayAction
import io.reactivex.rxjava3.core.Completable
import singles.toSingle

class ConditionalAction(
    private val flagSource: BooleanSupplier,
    private val elseAction: PlaybackStateActionUseCase,
    private val thenAction: PlayAction
) : ConditionalActionUseCase {
    override fun build(): Completable {
        return flagSource.toSingle().flatMapCompletable {
            when (it) {
                true -> thenAction.build()
                false -> elseAction.build()
            }
        }
    }
}
