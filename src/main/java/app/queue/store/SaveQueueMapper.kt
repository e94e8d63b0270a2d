package app.queue.store

import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Трансформер входящей очереди треков в поток с применомо сохранением входящей очереди треков
 *
 * @property store хранилище пользовательской очереди
 */
class SaveQueueMapper<T : Any, R : Any>(private val store: QueueStore) : Function<T, R> {
    /**
     * The casts are unchecked: T must be a List<QueueTrack> and R a Completable.
     */
    override fun apply(queueList: T): R {
        @Suppress("UNCHECKED_CAST")
        return store.pushLoaded(queueList as List<QueueTrack>) as R
    }
}
