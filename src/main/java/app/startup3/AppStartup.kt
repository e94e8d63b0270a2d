/*
 * Reacts to foreground, modal and dialog streams once start is called, with all building and
 * subscribing done inside one action posted to the startup executor. Each collaborator is looked
 * up in the application scope only on first use. A true foreground event runs the syncer and then
 * the refresher, but only while the flag supplier returns true, while a modal emission runs the
 * syncer alone. Dialog items are ignored and their errors reported, and the foreground and dialog
 * subscriptions go into one composite.
 */
package app.startup3

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor.Companion as Factory
import app.dispatch3.ScopedExecutor
import app.flow3.BooleanSupplier
import app.flow3.UnitBuilder2
import app.flow3.UnitCompletable
import app.flow3.UnitCompletable2
import app.flow3.UnitSingleBuilder
import app.foreground.ForegroundBuildable
import app.rx.subscribeObservable
import app.rx.subscribeObservableWithError
import app.di.KoinScopeResolver.scopeOf
import app.disposable.addTo as addDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import app.initializer.AppInitializer

internal class AppStartup(app: Application) : AppInitializer {
    /**
     * The lookup is synchronized, so concurrent first reads resolve the collaborator only once.
     */
    val requestBuilder: Lazy<ForegroundBuildable> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        scopeOf(app).get(null, ForegroundBuildable::class, null)
    }
    val featureFlags: Lazy<BooleanSupplier> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, BooleanSupplier::class, null)
    }
    val modalBuilder: Lazy<UnitSingleBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitSingleBuilder::class, null)
    }
    val dialogBuilder: Lazy<UnitBuilder2> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitBuilder2::class, null)
    }
    val logger: ScopedExecutor = Factory.create(DispatchScope.SteadyStartupScope)
    val syncer: Lazy<UnitCompletable2> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitCompletable2::class, null)
    }
    val refresher: Lazy<UnitCompletable> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitCompletable::class, null)
    }
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun initialize() {
    }

    override fun start() {
        logger.postAction({
            val foregroundSource = requestBuilder.value.build()
            // TruthyFilter drops false emissions, so the consumer below only ever sees true.
            val foregroundEvents: ObservableFilter<out Boolean> = ObservableFilter(foregroundSource, TruthyFilter)
            val foregroundConsumer = { _: Boolean ->
                val flags = featureFlags.value
                val enabled = flags.get()
                if (enabled) {
                    syncer.value.run()
                    refresher.value.run()
                }
                Unit
            }
            val foregroundDisposable = subscribeObservable(foregroundEvents, foregroundConsumer)
            val foregroundComposite = disposables
            foregroundDisposable.addDisposable(foregroundComposite)
            val modalBuild = modalBuilder.value.build()
            // Each modal emission runs the syncer, and any error goes to ErrorLogger.
            subscribeObservableWithError(modalBuild, { syncer.value.run() }, ErrorLogger)
            val task = dialogBuilder.value.build()
            val dialogDisposable = subscribeObservableWithError(task, NoopConsumer, ErrorReporter)
            val compositeDisposable = disposables
            dialogDisposable.addDisposable(compositeDisposable)
        }, null)
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
