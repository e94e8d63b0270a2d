/*
 * Shows a stream-changed dialog each time the built stream emits, subscribing on the main thread
 * when start is called. Its collaborators are resolved lazily from the application scope.
 */
package app.startup3

import android.app.Application
import app.flow3.UnitBuilder
import app.flow3.UnitCompletable
import app.rx.subscribeObservableOnMainThread
import com.e247.telmore.R
import app.di.KoinScopeResolver.scopeOf
import dialog.event.DialogEvent
import navigation.DialogNavigator
import playback.queue.PlaybackStartTarget
import app.initializer.AppInitializer
import strings.StringResolver

internal class ConcurrencyStartup(app: Application) : AppInitializer {
    /**
     * These lookups are synchronized lazies, so they run on first read inside the subscriber
     * rather than when the class is constructed.
     */
    val builderProvider: Lazy<UnitBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitBuilder::class, null)
    }
    val modalManager: Lazy<DialogNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, DialogNavigator::class, null)
    }
    val resources: Lazy<StringResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, StringResolver::class, null)
    }
    val dismisser: Lazy<UnitCompletable> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, UnitCompletable::class, null)
    }
    val sessionManager: Lazy<PlaybackStartTarget> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(app).get(null, PlaybackStartTarget::class, null)
    }

    override fun initialize() {
    }

    override fun start() {
        subscribeObservableOnMainThread(builderProvider.value.build()) {
            // All four strings are resolved anew on every emission, from the title and subtitle
            // through the Continue and Cancel labels. The first callback runs the playback start
            // target and the second runs the dismisser.
            val event = DialogEvent(
                resources.value.resolve(R.string.ActiveStreamChangedTitle),
                resources.value.resolve(R.string.ConcurrencyModalSubTitleLegacy),
                resources.value.resolve(R.string.Continue),
                resources.value.resolve(
                    R.string.Cancel
                ),
                { sessionManager.value.run() },
                { dismisser.value.run() }
            )
            modalManager.value.show(event)
        }
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
