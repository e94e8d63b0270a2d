package music.queue.playqueue

import app.queue.lanes.QueueLaneReorderer
import io.reactivex.rxjava3.core.Completable

/**
 * Moves the queue so that it is arranged around its last track.
 */
class QueueTailAction
constructor(
  private val queueTracks: QueueTracksSourceType,
  private val queueActions: PlayQueueTrackMover,
) : ReplaceQueueCompletable {
  override fun build(): Completable {
    return queueTracks.build()
        .flatMapCompletable { queueTracks ->
          val reordered = QueueLaneReorderer.reorderAroundIndex(
            queueTracks, queueTracks.lastIndex
          )
          queueActions.updateQueue(reordered)
        }
  }
}
