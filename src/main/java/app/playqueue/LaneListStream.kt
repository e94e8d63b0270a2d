/*
 * Emits a fresh row list for each queue emission through QueueToMaybeMapper, using this object's
 * builder and filter; empty queues emit nothing.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import io.reactivex.rxjava3.core.Observable
import music.queue_api.playqueue.domain.model.LaneType

class LaneListStream(
    val laneBuilder: LaneBuilder,
    val laneFilter: LaneFilter,
    private val laneSource: QueueTrackSource
) : QueueLaneListTransformer {

    override fun map(lanes: List<LaneType>): Observable<List<PlaybackTarget>> = laneSource.build().switchMapMaybe(QueueToMaybeMapper(this, lanes))
}
