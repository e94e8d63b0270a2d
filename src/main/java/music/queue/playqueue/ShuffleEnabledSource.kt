package music.queue.playqueue

import app.core.function.SingleSupplier
import io.reactivex.rxjava3.core.Single

/**
 * Supplies the shuffle flag once per subscription.
 */
interface ShuffleEnabledSource : SingleSupplier<Boolean> {
  override fun build(): Single<Boolean>
}
