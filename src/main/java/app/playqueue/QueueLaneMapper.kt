/*
 * RxJava mapping function that applies the owner's lane filter to the stored lane types, then
 * builds rows from the queue with the owner's builder and a null playback state.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import app.playback.titles.QueueListRequest
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class QueueLaneMapper(
    private val laneSource: QueueLanesSingle,
    private val laneTypes: List<LaneType>
) : Function<List<QueueTrack>, List<PlaybackTarget>> {
    override fun apply(queue: List<QueueTrack>): List<PlaybackTarget> {
        return laneSource.laneBuilder.apply(QueueListRequest(queue, laneSource.laneFilter.apply(laneTypes), null))
    }
}
