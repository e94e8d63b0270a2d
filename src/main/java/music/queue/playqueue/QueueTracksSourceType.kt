package music.queue.playqueue

import app.core.function.SingleSupplier
import io.reactivex.rxjava3.core.Single
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Supplies the whole queue as one list per subscription.
 */
interface QueueTracksSourceType : SingleSupplier<List<QueueTrack>> {
  override fun build(): Single<List<QueueTrack>>
}
