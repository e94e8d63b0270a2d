/*
 * Seeks to a position. EndReasonFormatter.toSingle turns player into a Single, and that value plus
 * the position go to SeekOrPauseMapper, which chooses between a remote seek and
 * seekAdapter.prepare.
 */
package app.playback2

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanSupplier
import app.playback.queue.OptionalMediaSourceContract
import app.repository.ItemRepository
import io.reactivex.rxjava3.core.Completable
import playback.bridge.IntListener
import format.EndReasonFormatter

class SeekCompletable(
    val player: BooleanSupplier,
    val remote: OptionalMediaSourceContract,
    val seekAdapter: ItemRepository,
    val logger: IntListener,
    bus: HandlerScopedExecutor
) : IntegerSourceTyped {

    /**
     * Kept as the wider ScopedExecutor type; SeekOnRemote submits its remote call through this
     * executor.
     */
    val bus: ScopedExecutor = bus

    override fun execute(t: Int): Completable {
        return EndReasonFormatter.toSingle(player)
            .flatMapCompletable(SeekOrPauseMapper(owner = this, position = t))
    }
}
