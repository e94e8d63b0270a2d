/*
 * Produces a Single of the row list by loading the queue once and mapping it with QueueLaneMapper;
 * unlike LaneListStream, an empty queue still yields a list.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import io.reactivex.rxjava3.core.Single
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType

class QueueLanesSingle(
    private val queueSource: QueueTracksSourceType,
    val laneBuilder: LaneBuilder,
    val laneFilter: LaneFilter
) : LaneListSource {

    override fun map(lanes: List<LaneType>): Single<List<PlaybackTarget>> = queueSource.build().map(QueueLaneMapper(this, lanes))
}
