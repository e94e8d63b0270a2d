/*
 * Startup hook that, when started, posts a task on a startup-scoped executor to build the playback
 * report stream and subscribe to it on the main thread. Emitted values are dropped by
 * EmptyOptionalConsumer, and errors go to RenvaNorErrorHandler. initialize and the memory
 * callbacks do nothing.
 */
package app.analytics3

import android.annotation.SuppressLint
import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservableOnMainThreadWithError
import org.koin.android.ext.android.get
import reports.PlaybackReportUseCase
import app.initializer.AppInitializer

class ReportsInitializer(
    app: Application
) : AppInitializer {
    /**
     * Resolved from Koin on first access, so the use case is not created until the posted task
     * runs.
     */
    private val reportBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.get<PlaybackReportUseCase>()
    }
    private val scope : HandlerScopedExecutor = ScopedExecutor.create(
        DispatchScope.SteadyStartupScope
    )

    override fun initialize() {
    }

    @SuppressLint("CheckResult")
    override fun start() {
        scope.postAction({
            reportBuilder.value.build().subscribeObservableOnMainThreadWithError(EmptyOptionalConsumer, RenvaNorErrorHandler)
        }, null)
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
