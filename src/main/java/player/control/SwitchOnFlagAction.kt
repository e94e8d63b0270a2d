/*
 * Reads a boolean from the BooleanSupplier as a Single, then runs the StopAction when it is true
 * and the ConcatCompletableUseCase when false; the chosen completable's outcome becomes the
 * result.
 */
package player.control

import app.downloads.stop.BooleanSupplier
import app.remote.control.StopAction
import io.reactivex.rxjava3.core.Completable
import singles.toSingle

class SwitchOnFlagAction(
    private val flagSource: BooleanSupplier,
    private val elseAction: ConcatCompletableUseCase,
    private val thenAction: StopAction
) : SwitchOnFlagUseCase {
    override fun build(): Completable {
        return flagSource.toSingle().flatMapCompletable {
            when (it) {
                true -> thenAction.build()
                false -> elseAction.build()
            }
        }
    }
}
