/*
 * Keeps the playback session in a lazily created BehaviorSubject in front of a remote SyncSource.
 * Syncing pushes the session into the subject and then sends it to the remote. A single read
 * returns the cached value, or loads it remotely through OptionalSessionMapper, which also caches
 * it. The batch stream loads once when nothing is cached and then emits the subject's values on
 * the io scheduler.
 */
package app.playback.session3


import app.session.model.Session
import app.syncwork.SyncRepository
import app.syncwork.SyncSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import transformers.SearchTransformer

class PlaybackSessionRepository(
    private val remoteSource: SyncSource
) : SyncRepository {

    val sessionSubject: Lazy<BehaviorSubject<Session>> =
        lazy(SessionSubjectFactory)

    /**
     * The subject is updated before the remote sync runs, so it holds the new session even if that
     * sync fails. It locks the subject the same way OptionalSessionMapper does, so a sync and a
     * remote load cannot interleave.
     */
    override fun syncItem(playbackSession: Session): Completable =
        Completable.fromAction { sessionSubject.value.let { synchronized(it) { it.onNext(playbackSession) } } }
            .andThen(
                remoteSource.syncItem(playbackSession)
            )
        
    override fun observeItems(): Single<Session> {
        val currentSession = sessionSubject.value.value
        return if (currentSession != null) {
            Single.just(currentSession)
        } else {
            remoteSource.observeItems()
                .flatMap(OptionalSessionMapper(this))
        }
    }

    /**
     * Clearing is a sync of EmptySession, so subscribers receive EmptySession rather than a
     * completion.
     */
    override fun clearAll(): Completable =
        syncItem(Session.EmptySession)

    // Loads the session from the remote source once if none is cached yet,
    // then streams the cached session and its updates.
    override fun createBatch(): Observable<Session> {
        val subject = sessionSubject.value
        val sessionUpdates = subject.hide().observeOn(Schedulers.io())
        val initialLoad: Completable = if (!sessionSubject.value.hasValue()) {
            remoteSource.observeItems()
                .flatMap(OptionalSessionMapper(this))
                .flatMapCompletable(SearchTransformer)
        } else {
            Completable.complete()
        }
        return initialLoad.andThen(sessionUpdates)
    }

    private object SessionSubjectFactory : () -> BehaviorSubject<Session> {

        override fun invoke(): BehaviorSubject<Session> =
            BehaviorSubject.create()
    }
}
