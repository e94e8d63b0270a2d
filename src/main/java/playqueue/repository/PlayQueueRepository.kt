package playqueue.repository

import io.reactivex.rxjava3.core.a_2
import io.reactivex.rxjava3.core.q_2
import music.queue_api.playqueue.domain.model.QueueTrack

interface PlayQueueRepository {
    fun saveQueue(queue: List<QueueTrack>): a_2
    /**
     * Stores and reloads the queue as one whole list, not track by track.
     */
    fun loadQueue(): q_2<List<QueueTrack>>
}
