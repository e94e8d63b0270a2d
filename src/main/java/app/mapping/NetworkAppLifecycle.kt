/*
 * App initializer that ties network state resolution to the boolean stream from
 * ForegroundBuildable. When that stream emits true the network state is refreshed, and when it
 * emits false any running resolution is cancelled and the state reset. The subscription is made
 * inside an action posted to a scoped executor during initialize. start and the memory callbacks
 * do nothing.
 */
package app.mapping

import android.app.Application
import app.di.componentScope
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.foreground.ForegroundBuildable
import app.rx.subscribeObservableOnMainThread
import app.initializer.AppInitializer

class NetworkAppLifecycle(app: Application) : AppInitializer {
    /**
     * Looked up in the component scope on first use, so the lookup happens inside the posted
     * action rather than at construction.
     */
    val requestBuilder: ForegroundBuildable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.componentScope().get(null, ForegroundBuildable::class, null)
    }
    val refreshCommand: NetworkRefreshCommand by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.componentScope().get(null, NetworkRefreshCommand::class, null)
    }
    val resetCommand: NetworkResetCommand by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.componentScope().get(null, NetworkResetCommand::class, null)
    }

    val lifecycleDisposables: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun start() {
    }

    override fun initialize() {
        lifecycleDisposables.postAction({
            requestBuilder
                .build()
                .subscribeObservableOnMainThread {
                    // true starts a new resolution through the data source's refresh; false
                    // cancels the running one and publishes UNKNOWN.
                    if (it) {
                        refreshCommand.run()
                    } else {
                        resetCommand.run()
                    }
                }
        }, null)
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }
}
