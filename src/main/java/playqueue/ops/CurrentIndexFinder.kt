/*
 * Finds where playback currently sits: the queue index of the first collection target among the
 * events, or else the slot just after the first Current-lane track.
 */
package playqueue.ops

import app.playback.titles.PlaybackTarget
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class CurrentIndexFinder(
    val queue: List<QueueTrack>,
    val events: List<PlaybackTarget>
) :
    () -> Int {
    override fun invoke(): Int {
        val currentIndex = queue.indexOfFirst {
            val queueTrack =
                events.filterIsInstance<PlaybackTarget.CollectionTarget>().firstOrNull()?.collection?.queueTrack
            it == queueTrack
        }

        // With no Current-lane track, indexOfFirst gives -1, so the fallback is 0.
        if (currentIndex >= 0) return currentIndex
        else return queue.indexOfFirst { it.laneType == LaneType.Current } + 1
    }
}
