/*
 * Startup task that, on start, posts an action to the executor for SteadyStartupScope. That action
 * builds an optional token stream, keeps only tokens with a non-empty obtained string through
 * OptionalTokenMapper, and stores each one through AccessTokenSaver. Both dependencies are
 * resolved lazily from Koin the first time they are used.
 */
package app.startup.tasks

import android.app.Application
import app.di.KoinScopeResolver
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservable
import app.sync3.OptionalSource
import app.settings.usecase.SettingUpdateSink
import app.initializer.AppInitializer

class AccessTokenInitializer(app: Application) : AppInitializer {

    private val scheduler = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    /**
     * Internal so that AccessTokenSaver can write through it.
     */
    internal val repository: SettingUpdateSink<String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getKoin(app).get(null, null)
    }
    private val requestBuilder : OptionalSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.getKoin(app).get(null, null)
    }


    override fun start() {
        scheduler.postAction({
            var x = requestBuilder.build().flatMap(OptionalTokenMapper)
            subscribeObservable(x, AccessTokenSaver(this))
        }, null)
    }

    override fun initialize() { }

    override fun onLowMemory() { }

    override fun onTrimMemory(level: Int) { }
}
