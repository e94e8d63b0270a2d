/*
 * Wires the playback sync streams when the app starts. Each collaborator is looked up in Koin
 * lazily, on first access and under a lock, so nothing is resolved until start or a mapper reads
 * it. Local sync events pass through ThrottledSyncTask, which stamps lastSyncTimeMillis.
 * SyncDebouncer reads that time to skip remote syncs that come right after a local one. The mapper
 * and task objects get this instance and read its lazy fields only when they run.
 */
package app.sync2

import android.app.Application
import app.initializer.AppInitializer
import logging.ErrorLogger
import app.downloads.stop.ActiveFlowSource
import app.downloads.stop.StatusFlowSource
import app.ipc.VisibilityUtils
import app.math.PlayerStateBuilder
import app.math.SessionBuilder
import app.math.SyncJobBuilder
import app.playback.session.QueueSyncUseCase
import app.playback.session.SyncPlaybackSessionUseCase
import app.playback.source.SourceFactory
import app.queue.QueueBuilder
import app.rx.subscribeCompletable
import app.rx.subscribeObservable
import app.rx.subscribeValues
import cast.state.SyncEvent
import filters.SessionPredicates
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.getKoin
import player.remote.RemoteAction

internal class SyncApplication(app: Application) : AppInitializer {

    val queueBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<StatusFlowSource>()
    }

    val remoteQueueBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<QueueBuilder>()
    }

    val playerStateBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<PlayerStateBuilder>()
    }

    val sessionBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<SessionBuilder>()
    }

    val castStateUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<SyncPlaybackSessionUseCase>()
    }

    val localSyncUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<QueueSyncUseCase>()
    }

    val remotePlaybackUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<RemoteAction>()
    }

    val downloadUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<SourceFactory>()
    }

    val sessionSyncUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<SyncJobBuilder>()
    }

    val syncJobBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<ActiveFlowSource>()
    }

    /**
     * Wall-clock time of the last local sync event. It stays 0 until the first one, which makes
     * the gap in SyncDebouncer far larger than two seconds, so remote syncs run.
     */
    var lastSyncTimeMillis = 0L

    override fun initialize() {
    }

    override fun start() {
        // Status values that pass SessionPredicates.FILTER go to q_2 with SyncJobProvider, which
        // returns a download build for each value.
        q_2(
            queueBuilder
                .build()
                .filter(SessionPredicates.FILTER),
            SyncJobProvider(this),
        ).subscribeCompletable()

        remoteQueueBuilder
            .build()
            .subscribeObservable(IgnoreSyncResult)

        // Delay for the next local-to-remote sync, shared by all local sync events
        val throttle = Ref.LongRef()

        // The throttle is created once per start call and shared by every ThrottledSyncTask call
        // and each SyncRemoteSessionTask it creates, so the delay carries from one event to the
        // next.
        io.reactivex.rxjava3.internal.operators.mixed.f(
            playerStateBuilder
                .build()
                .ofType(SyncEvent.SyncLocal::class.java),
            ThrottledSyncTask(throttle, this),
        ).subscribeCompletable()

        // Remote sync events come from a second build() of the player state stream and are
        // filtered by type apart from the local ones.
        io.reactivex.rxjava3.internal.operators.mixed.f(
            playerStateBuilder
                .build()
                .ofType(SyncEvent.SyncRemote::class.java),
            SyncDebouncer(this),
        ).subscribeCompletable()

        // Every session state goes to CastStateMapper, which turns its own failures into
        // completion.
        io.reactivex.rxjava3.internal.operators.mixed.f(
            sessionBuilder.build(),
            CastStateMapper(this),
        ).subscribeCompletable()

        // Runs on the io scheduler and is observed on the main thread. Values go to
        // ErrorLogger.IGNORE_RESULT and errors to VisibilityUtils.IGNORE_ERROR.
        sessionSyncUseCase
            .build()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ErrorLogger.IGNORE_RESULT,
                VisibilityUtils.IGNORE_ERROR
            )

        syncJobBuilder
            .build()
            .subscribeValues(IgnoreCastResult)
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }

    companion object
}
