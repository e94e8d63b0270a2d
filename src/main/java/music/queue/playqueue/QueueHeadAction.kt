package music.queue.playqueue

import app.queue.lanes.QueueLaneReorderer
import io.reactivex.rxjava3.core.Completable

/**
 * Moves the queue so that it is arranged around its first track.
 */
class QueueHeadAction(
  private val queueTracks: QueueTracksSourceType,
  private val queueActions: PlayQueueTrackMover,
) : ResetQueueCompletable {
  override fun build(): Completable {
    return queueTracks.build()
        .flatMapCompletable { queue ->
          val reordered = QueueLaneReorderer.reorderAroundIndex(queue, 0)
          queueActions.updateQueue(reordered)
        }
  }
}
