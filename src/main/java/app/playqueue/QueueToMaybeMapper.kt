/*
 * Switch-map function for LaneListStream: a non-empty queue is built into rows with the stream's
 * filter and builder and a null playback state, while an empty queue yields an empty Maybe.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import app.playback.titles.QueueListRequest
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class QueueToMaybeMapper(
    private val queueMapper: LaneListStream,
    private val lanes: List<LaneType>
) : Function<List<QueueTrack>, MaybeSource<List<PlaybackTarget>>> {
    override fun apply(queue: List<QueueTrack>): MaybeSource<List<PlaybackTarget>> {
        // Because of this check, this path never emits a lone preview header for an empty queue.
        return if (queue.isEmpty()) {
            Maybe.empty()
        } else {
            Maybe.just(queueMapper.laneBuilder.apply(QueueListRequest(queue, queueMapper.laneFilter.apply(lanes), null)))
        }
    }
}
