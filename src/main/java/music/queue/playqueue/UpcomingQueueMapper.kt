package music.queue.playqueue

import app.queue.lanes.QueueLaneReorderer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.properties.Delegates
import music.queue.model.QueueEvent
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Reorders the stored queue, then reports which event the reorder stands for.
 */
class UpcomingQueueMapper(
  val shuffle: Boolean,
  val queueActions: QueueWindowSource
) : Function<List<QueueTrack>, Single<QueueEvent>> {
  override fun apply(tracks: List<QueueTrack>): Single<QueueEvent> {
    // Set and read only on the shuffle path, so the notNull delegate never throws here.
    var upcomingIndex: Int by Delegates.notNull()
    // with shuffle on, the queue is reordered around the track after the current one
    val reordered = if (shuffle) {
      val currentIndex = tracks.indexOfFirst { track ->
        track.laneType == LaneType.Current
      }
      // No track with the Current lane gives -1 here.
      if (currentIndex == -1) {
        androidx.activity.q_2.k("getCurrentTrackIndex, but the index is out of bounds")
      }
      // The upcoming track is the one after the current, e.g. current at 3 gives 4.
      upcomingIndex = currentIndex + 1
      QueueLaneReorderer.reorderAroundIndex(tracks, upcomingIndex)
    } else {
      QueueLaneReorderer.reorderAroundIndex(tracks, 0)
    }
    // Without shuffle the queue is reordered from the start, so no index is reported.
    val queueEvent: QueueEvent =
        if (!shuffle) QueueEvent.Idle else QueueEvent.QueueMovedToIndex(upcomingIndex)
    // The event is emitted only after the reordered queue has been saved.
    return queueActions.queueActions.updateQueue(reordered).toSingleDefault(queueEvent)
  }

}
