package music.queue.playqueue

import app.core.function.SingleSupplier
import io.reactivex.rxjava3.core.Single

/**
 * Supplies the repeat flag once per subscription.
 */
interface RepeatEnabledSource : SingleSupplier<Boolean> {
  override fun build(): Single<Boolean>
}
