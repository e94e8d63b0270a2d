package music.queue.playqueue

import app.queue.lanes.QueueLaneReorderer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Reorders the stored queue as [UpcomingQueueMapper] does, then gives the index that became
 * Current: the track after the current one with the flag on, else the queue's first.
 */
class UpcomingIndexMapper(
  val shuffle: Boolean,
  val source: QueueIndexSource
) : Function<List<QueueTrack>, Single<Int>> {
  override fun apply(tracks: List<QueueTrack>): Single<Int> {
    val index = if (shuffle) tracks.indexOfFirst { it.laneType == LaneType.Current } + 1 else 0
    return source.queueActions.updateQueue(QueueLaneReorderer.reorderAroundIndex(tracks, index)).toSingleDefault(index)
  }
}
