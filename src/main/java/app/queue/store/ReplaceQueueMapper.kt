package app.queue.store

import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Трансформер входящего списка треков в поток с применением метода обновления очереди [QueueStore.pushChanges]
 *
 * @param store хранилище пользовательской очереди
 */
class ReplaceQueueMapper<T : Any, R : Any>(private val store: QueueStore) : Function<T, R> {
    /**
     * Same casts as SaveQueueMapper; here it pushes the list with one track removed.
     */
    override fun apply(trackQueue: T): R {
        @Suppress("UNCHECKED_CAST")
        return store.pushChanges(trackQueue as List<QueueTrack>) as R
    }
}
