/*
 * Starts the queue-track work for the app. start() posts an action to a HandlerScopedExecutor in
 * the steady-startup scope, so the work runs there and not inside start(). The action builds the
 * injected WeldaVikTrackSingle and subscribes to it, with QueueTrackHandler for results and
 * ErrorLogger for errors. initialize and both memory callbacks do nothing.
 */
package app.startup2

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeOnMainThreadWithError
import weldavik.queue.WeldaVikTrackSingle
import org.koin.android.ext.android.inject

internal class AppInitializer(app: Application) : app.initializer.AppInitializer {

    /**
     * Koin resolves this lazily on first access, and the first access happens inside the posted
     * action rather than at construction.
     */
    private val builder: WeldaVikTrackSingle by app.inject()

    private val scope: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun initialize() {}

    override fun start() {
        scope.postAction({
            builder
                .build()
                .subscribeOnMainThreadWithError(
                    QueueTrackHandler,
                    ErrorLogger
                )
        }, null)
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
