package app.queue.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Трансформер флага инициализация хранилища в поток с двумя типами поведения - если в память устройства уже загружены
 * данные, возвращает успешный пустой поток, иначе запускает процесс загрузки данных
 *
 * @property store хранилище пользовательской очереди
 */
class ConditionalQueueFetcher<T : Any, R : Any>(private val store: QueueStore) : Function<T, R> {
    override fun apply(initialized: T): R {
        // T must be a Boolean. When it is true, nothing is fetched.
        val stream: Completable = if (initialized as Boolean) {
            Completable.complete()
        } else {
            // Loads the repository queue and stores it through pushChanges, which also sets the
            // initialized flag.
            val downloadedQueue: Single<List<QueueTrack>> = store.dataSource.loadQueue()
            downloadedQueue.flatMapCompletable(SaveQueueMapper<List<QueueTrack>, Completable>(store))
        }

        @Suppress("UNCHECKED_CAST")
        return stream as R
    }
}
