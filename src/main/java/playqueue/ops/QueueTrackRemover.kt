/*
 * Drops every entry equal to the given track, returning a new mutable list.
 */
package playqueue.ops

import music.queue_api.playqueue.domain.model.QueueTrack

object QueueTrackRemover {
    fun remove(queue: List<QueueTrack>, queueTrack: QueueTrack) =
        queue.filter {
            it != queueTrack
        }.toMutableList()
}
