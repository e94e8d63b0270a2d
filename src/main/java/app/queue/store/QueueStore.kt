package app.queue.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.queue.lanes.QueueLaneReorderer
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import java.util.Optional
import java.util.UUID

/**
 * Реализация синхронизации с хранилищем пользовательской очереди
 *
 * @property dataSource репозиторий очереди
 */
class QueueStore(
    val dataSource: PlayQueueRepository
) : PlaylistSyncSource {

    @JvmField var isRefreshing: Boolean = false
    private var disposable: Disposable? = null

    /**
     * Есть ли инициализированные данные
     */
    @Volatile @JvmField var isInitialized: Boolean = false

    /**
     * BehaviorSubject replays its latest list to each new subscriber.
     */
    @get:JvmName("queueSubject")
    val queueSubject by lazy {
        BehaviorSubject.create<List<QueueTrack>>()
    }
    private val currentTrackSubject by lazy {
        BehaviorSubject.create<Optional<QueueTrack>>()
    }
    private val stateSubject by lazy {
        BehaviorSubject.create<List<QueueTrack>>()
    }

    /**
     * Обновляет данные в памяти хранилища и инициирует отправку изменений на бекенд
     */
    override fun pushChanges(queueTracks: List<QueueTrack>): Completable = push(queueTracks, loaded = false)

    /**
     * Stores a queue that the repository gave, unless a list is there by now: several first readers
     * may load at once, and a load that ends late must not overwrite a newer push.
     */
    fun pushLoaded(queueTracks: List<QueueTrack>): Completable = push(queueTracks, loaded = true)

    private fun push(queueTracks: List<QueueTrack>, loaded: Boolean): Completable {
        return Completable.fromAction {
            synchronized(this) {
                if (loaded && isInitialized) return@fromAction
                queueSubject.onNext(queueTracks)
                // Set once the list is there, so a later prepareDeferred skips the repository load.
                isInitialized = true
                currentTrackSubject.onNext(findCurrentTrack(queueTracks))
                stateSubject.onNext(queueTracks)
                // Each push drops the previous save subscription, so only the latest list's save
                // stays subscribed.
                disposable?.dispose()
                // The save starts only after all three subjects have received the new list.
                disposable = dataSource.saveQueue(queueTracks).subscribe({ }, { })
            }
        }
    }

    /**
     * Возвращает снимок пользовательской очереди
     */
    override fun loadSnapshot(): Single<List<QueueTrack>> {
        return prepareDeferred().andThen(
            Single.fromCallable {
                // Non-null here: prepareDeferred completes only after pushChanges has emitted a
                // list.
                queueSubject.value!!
            }
        )
    }

    /**
     * Возвращает Observable на отчереди
     */
    override fun observeChanges(): Observable<List<QueueTrack>> {
        // Does not call prepareDeferred, so nothing is emitted until a push or a load happens.
        return stateSubject.hide()
            .observeOn(Schedulers.io())
    }

    /**
     * Удаляет трек по его идентификатору и сохраняет обновлённую очередь
     */
    override fun loadPlaylist(trackId: UUID): Completable {
        // Loads the queue if needed, drops the track, renumbers positions, then pushes the whole
        // list back.
        return loadSnapshot().map(RemoveTrackMapper<List<QueueTrack>, List<QueueTrack>>(trackId)).flatMapCompletable(ReplaceQueueMapper<List<QueueTrack>, Completable>(this))
    }

    /**
     * Возвращает Observable трека, находящегося в полосе текущего
     */
    override fun observeQueue(): Observable<Optional<QueueTrack>> {
        return prepareDeferred().andThen(getCurrentTrackSubject().hide().observeOn(Schedulers.io()))
    }

    /**
     * Возвращает Observable состояния очереди после подготовки данных хранилища
     */
    override fun observeSyncState(): Observable<List<QueueTrack>> {
        return prepareDeferred().andThen(queueSubject.hide().observeOn(Schedulers.io()))
    }

    /**
     * Возвращает текущие данные очереди
     */
    override fun loadPending(): Single<List<QueueTrack>> {
        return prepareDeferred().andThen(
            Single.fromCallable {
                queueSubject.value!!
            }
        )
    }

    override fun skipToTrack(id: UUID): Completable = loadSnapshot().flatMapCompletable { tracks ->
        pushChanges(QueueLaneReorderer.reorderAroundIndex(tracks, tracks.indexOfFirst { it.uid == id }))
    }

    override fun observeCurrentIndex(): Observable<Int> =
        observeSyncState().map { tracks -> tracks.indexOfFirst { it.laneType == LaneType.Current } }

    /**
     * Возвращает текущий Subject, отслеживающий трек, находящийся на данный момент в полосе текущего
     */
    @JvmName("readCurrentTrackSubject")
    private fun getCurrentTrackSubject(): BehaviorSubject<Optional<QueueTrack>> = currentTrackSubject

    /**
     * Загружает очередь из репозитория и сохраняет её, если данные хранилища ещё не инициализированы
     */
    private fun prepareDeferred(): Completable {
        // The flag is read on each subscription, not when this Completable is built.
        return Single.fromCallable {
            isInitialized
        }.flatMapCompletable(ConditionalQueueFetcher<Boolean, Completable>(this))
    }

    companion object {

        /**
         * Возвращает трек полосы текущего
         *
         * @param tracks список треков
         */
        private fun findCurrentTrack(tracks: List<QueueTrack>): Optional<QueueTrack> {
            // An empty Optional when no track is in the Current lane; the first one wins if there
            // are several.
            return Optional.ofNullable(tracks.firstOrNull { it.laneType == LaneType.Current })
        }
    }
}
