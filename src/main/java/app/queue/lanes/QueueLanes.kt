package app.queue.lanes

import music.queue_api.playqueue.domain.model.QueueTrack

object QueueLanes {
    /** The queue in the order it had before it was shuffled. */
    fun fromQueue(queue: List<QueueTrack>): List<QueueTrack> = queue.sortedBy { it.originIndex }
}
