package queuesync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import music.queue_api.playqueue.domain.model.QueueTrack

/** Saves the queue's tracks each time they change; only the latest save keeps running. */
class QueueSyncer(@JvmField val queueStore: QueueStore) {
    @JvmField var syncDisposable: Disposable? = null

    fun interface QueueStore {
        fun save(tracks: List<QueueTrack>): Completable
    }
}
