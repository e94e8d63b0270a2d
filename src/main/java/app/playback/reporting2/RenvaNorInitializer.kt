/*
 * Starts playback reporting at app startup. initialize posts a single action to a startup-scoped
 * executor. That action toggles the reporter on, then builds the report supplier and the report
 * builder. Each stream is subscribed with a do-nothing success callback and an error handler that
 * logs. The three collaborators are resolved lazily, so none is looked up until the posted action
 * first reads it.
 */
package app.playback.reporting2

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.renvanor.RenvaNorSupplier
import app.renvanor.PlaybackToggleListener
import app.playbackbuilder.RenvaNorBuilder
import app.rx.subscribeCompletable
import app.rx.subscribeObservableWithError
import fe.a_2
import app.initializer.AppInitializer

class RenvaNorInitializer(app: Application) : AppInitializer {
    /**
     * SYNCHRONIZED means the lookup runs at most once, even if value is read from several threads.
     */
    private val eventBuilder: Lazy<RenvaNorSupplier> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(app).a(null, RenvaNorSupplier::class, null)
    }
    private val reporter: Lazy<PlaybackToggleListener> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(app).a(null, PlaybackToggleListener::class, null)
    }
    private val reportFactory: Lazy<RenvaNorBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(app).a(null, RenvaNorBuilder::class, null)
    }
    private val scope: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun initialize() {
        // The three subscriptions are started in this order inside one posted action, and nothing
        // in initialize waits for them.
        scope.postAction({
            reporter.value.toggle(true)
                .subscribeCompletable(UnitSupplier, StartupCloseErrorHandler)

            eventBuilder.value.build().subscribeObservableWithError(RenvaNorLogger, RenvaNorCreateErrorHandler)

            reportFactory.value.build()
                .subscribeObservableWithError(BooleanConsumer, RenvaNorFailureHandler)
        }, null)

    }
}
