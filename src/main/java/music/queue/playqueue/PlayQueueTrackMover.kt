package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Replaces the whole queue with the given tracks, in their order.
 */
interface PlayQueueTrackMover {
    fun updateQueue(list: List<QueueTrack>): Completable

    /** The queue without the discarded tracks: [kept] replaces it. */
    fun discard(kept: List<QueueTrack>): Completable = updateQueue(kept)
}
