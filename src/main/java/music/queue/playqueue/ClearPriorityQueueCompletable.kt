package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.LaneType

/**
 * Clears the priority queue: the Priority lane's tracks leave the queue, the others keep their
 * order and are numbered anew.
 */
class ClearPriorityQueueCompletable(
  private val queueTracks: QueueTracksSourceType,
  private val queueActions: PlayQueueTrackMover,
) : CompletableSourceB {
  override fun build(): Completable {
    return queueTracks.build()
        .flatMapCompletable { queue ->
          val kept = queue.filter { it.laneType != LaneType.Priority }
          queueActions.updateQueue(kept.mapIndexed { index, track -> track.copy(displayIndex = index) })
        }
  }
}
