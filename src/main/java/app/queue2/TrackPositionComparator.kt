/*
 * Orders queue tracks by comparing their displayIndex values, used when loading the saved queue.
 */
package app.queue2

import comparison.Comparisons
import music.queue_api.playqueue.domain.model.QueueTrack

class TrackPositionComparator : Comparator<QueueTrack> {
  override fun compare(
    first: QueueTrack,
    second: QueueTrack
  ) =
    Comparisons.compareValues(first.displayIndex, second.displayIndex)
}
