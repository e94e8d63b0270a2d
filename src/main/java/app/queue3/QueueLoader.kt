/*
 * Builds a one-shot queue projection: the queue source's Single is mapped through the mapper, so
 * any source error passes through unchanged.
 */
package app.queue3

import app.playqueue.projection.SwipeableQueueProjection
import music.queue.playqueue.QueueTracksSourceType
import music.queue.playqueue.QueueTracksToResultMapper
import io.reactivex.rxjava3.core.Single

class QueueLoader(
    private val queueSource: QueueTracksSourceType,
    private val queueMapper: QueueTracksToResultMapper
) : QueueSingleSource {


    override fun build(): Single<SwipeableQueueProjection> {
        return queueSource.build()
            .map { queue -> queueMapper.map(queue) }
    }

}
