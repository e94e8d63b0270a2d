/*
 * Drives track prestarting. A ready signal, shifted by 12 hours, switches to a boolean prestart
 * source, and each boolean goes on the main thread to PrestartToggleHandler. The handler rebuilds
 * the prestart subscriptions in disposables. The helper mappers reach the lazy dependencies
 * through their owner reference, so these fields must stay visible to them.
 */
package app.playback3

import android.app.Application
import app.dispatch3.ExecutorScope.SteadyStartupScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.initializer.AppInitializer
import java.util.concurrent.TimeUnit

class PrestartController(app: Application) : AppInitializer {

    /**
     * Owned here, but cleared and refilled by PrestartToggleHandler on every toggle value.
     */
    val disposables = CompositeDisposable()

    val prestartSourceFactory =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrestartSourceProvider(app))
    val playerPrestarter =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PlayerPrestarterProvider(app))
    val nextTrackSource =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, NextTrackSourceProvider(app))
    val timeoutSource =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, TimeoutSourceProvider(app))
    val queueRepository =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, QueueRepositoryProvider(app))
    val refreshSource =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RefreshSourceProvider(app))
    val scope: HandlerScopedExecutor = ScopedExecutor.create(SteadyStartupScope)

    companion object {

    }

    override fun initialize() {
        // delay holds back each ready emission for 12 hours. switchMap then disposes the previous
        // prestart source whenever a newer emission arrives.
        scope.postAction({
            refreshSource.value
                .build()
                .delay(12, TimeUnit.HOURS)
                .switchMap(PrestartSourceMapper(this))
                .subscribeObservableOnMainThread(PrestartToggleHandler(this))
        }, null)
    }

    override fun start() = Unit
    override fun onLowMemory() = Unit
    override fun onTrimMemory(level: Int) = Unit
}
