package app.cast.queue

import kb.n_2

/**
 * currentItemIndex is -1 when the queue holds no Current track.
 */
data class MediaItemQueueProjection(
    val queue: List<n_2>,
    val currentItemIndex: Int
)
