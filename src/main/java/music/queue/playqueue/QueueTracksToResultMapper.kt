package music.queue.playqueue

import app.playqueue.projection.SwipeableQueueProjection
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * The queue as the swipeable player pages through it: every track in order, or empty.
 */
class QueueTracksToResultMapper {
    fun map(queue: List<QueueTrack>): SwipeableQueueProjection =
        if (queue.isEmpty()) SwipeableQueueProjection.EmptySwipeableQueueProjection(queue)
        else SwipeableQueueProjection.DirectSwipeableQueueProjection(queue)
}
