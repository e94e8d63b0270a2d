/*
 * Wires sync at startup on the steady-startup scope. Request batches pushed into a subject are
 * processed one at a time by SyncResultMapper. The music sync stream controls whether changes are
 * watched: each true value replaces the change subscription, which feeds its request lists into
 * the subject, and each false value disposes it. All dependencies are injected lazily, and
 * initialize and the memory callbacks do nothing.
 */
package app.velvetec

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.foreground.ForegroundBuildable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import repository.ItemQueryHandler
import repository.ItemSync
import app.rx.subscribeObservable
import app.rx.subscribeCompletable as subscribeSafely
import app.initializer.AppInitializer
import sync.SyncRequest
import app.sync.RefreshListSource
import app.sync.SyncSourceHandle
import io.reactivex.rxjava3.subjects.PublishSubject

class VelveTecViewModel(application: Application) : AppInitializer {
    val syncMusicUseCase by application.inject<ForegroundBuildable>()
    val publishChangesUseCase by application.inject<RefreshListSource>()
    val fetchUseCase by application.inject<SyncSourceHandle>()
    val musicRepository by application.inject<ItemQueryHandler>()
    val playlistRepository by application.inject<ItemSync>()
    val scope = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    val syncSubject by lazy { PublishSubject.create<List<SyncRequest>>() }
    var currentSubscription: Disposable? = null

    override fun initialize() {}

    override fun start() {
        scope.postAction({
            // concatMapCompletable waits for each batch to complete before starting the next, so
            // batches never overlap.
            syncSubject.concatMapCompletable(SyncResultMapper(this)).subscribeSafely()

            syncMusicUseCase.build().subscribeObservable { isChanged: Boolean ->
                // Replace the change subscription when sync reports changes, otherwise just drop it
                if (isChanged) {
                    // The old subscription is disposed first so that two change streams never feed
                    // the subject at once.
                    currentSubscription?.let { if (!it.isDisposed) it.dispose() }
                    currentSubscription = publishChangesUseCase.build().subscribeObservable { changes: List<SyncRequest> ->
                        syncSubject.onNext(changes)
                    }
                } else {
                    currentSubscription?.let { if (!it.isDisposed) it.dispose() }
                }
            }
        }, null)
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
