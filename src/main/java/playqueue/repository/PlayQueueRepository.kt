/*
 * Reactive persistence of the play queue: saving signals only completion, and loading emits the
 * list once.
 */
package playqueue.repository

import music.queue_api.playqueue.domain.model.QueueTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PlayQueueRepository {
    fun saveQueue(queue: List<QueueTrack>): Completable
    fun loadQueue(): Single<List<QueueTrack>>
}
