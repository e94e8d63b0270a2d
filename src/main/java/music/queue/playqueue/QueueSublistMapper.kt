package music.queue.playqueue

import app.queue.lanes.QueueLaneReorderer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Reorders the queue around the given index and stores the result.
 */
class QueueSublistMapper(
  private val index: Int,
  private val queueActions: MoveQueueToIndexAction
) : Function<List<QueueTrack>, Completable> {
  /**
   * The index is not range-checked here; the reorderer receives it unchanged.
   */
  override fun apply(queueTracks: List<QueueTrack>): Completable {
    val reordered = QueueLaneReorderer.reorderAroundIndex(queueTracks, index)
    // Completes only once the reordered list has been saved.
    return queueActions.queueActions.updateQueue(reordered)
  }

}
