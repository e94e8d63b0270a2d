/*
 * On start, posts an action to an executor created for SteadyStartupScope. That action subscribes
 * to the stream built by a lazily resolved LiveSessionSource and adds the subscription to a
 * CompositeDisposable. initialize, onTrimMemory and onLowMemory have empty bodies.
 */
package app.startup9

import android.app.Application
import j9.MiscUtils
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.zenvotor.heartbeat.LiveSessionSource
import app.rx.subscribeObservableWithError
import app.initializer.AppInitializer
import fe.a_2
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AppComponentCallbacks(application: Application) : AppInitializer {
    /**
     * The lazy is synchronized, so the component is resolved once, on first access inside the
     * posted action, not at construction.
     */
    private val componentLazy: Lazy<LiveSessionSource> = lazy(SYNCHRONIZED) {
        a_2.m(application).a(null, LiveSessionSource::class, null)
    }
    private val disposables = CompositeDisposable()
    private val settingsRepository: HandlerScopedExecutor =
        ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun onTrimMemory(level: Int) {
    }

    override fun initialize() {
    }

    override fun onLowMemory() {
    }

    override fun start() {
        // The second argument to postAction is null.
        settingsRepository.postAction({
            // Both the next and error handlers are empty. The subscription is kept in disposables.
            MiscUtils.addDisposable(subscribeObservableWithError(componentLazy.value.build(), {
            }, {
            }), disposables)
        }, null)
    }
}
