/*
 * On start, hands one block to a scoped executor, and that block builds two reactive chains from
 * lazily resolved sources. Booleans from requestBuilder are dropped and their errors ignored. Each
 * preload value goes to eventLogger.preload, and that chain's errors are printed by
 * ErrorLogLambda. The other lifecycle callbacks do nothing.
 */
package app.startup5

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ExecutorType
import app.dispatch3.ScopedExecutor
import app.playback2.BooleanSource
import app.playback2.PreloadSource
import app.preload2.PreloadTrackSource
import app.rx.subscribeObservableWithError
import app.initializer.AppInitializer

class AppLifecycleObserver(
    app: Application
) : AppInitializer {
    /**
     * Synchronized lazy: the initializer runs at most once, even when first reads race across
     * threads, and not before the posted block first reads it.
     */
    private val contentBuilder: PreloadSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fe.a_2.m(app).a(null, PreloadSource::class, null) }
    private val requestBuilder: BooleanSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fe.a_2.m(app).a(null, BooleanSource::class, null) }
    private val eventLogger: PreloadTrackSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fe.a_2.m(app).a(null, PreloadTrackSource::class, null) }
    private val scope: ScopedExecutor = DispatchScope.create(ExecutorType.HandlerScopedExecutor)
    override fun start() {
        scope.postAction({
            subscribeObservableWithError(requestBuilder.build(), BooleanDiscardLambda, ThrowableIgnoreLambda)
            subscribeObservableWithError(contentBuilder.build(), { eventLogger.preload(it) }, ErrorLogLambda)
        }, null)
    }

    override fun initialize() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }
}
