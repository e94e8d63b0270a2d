/*
 * Links the session manager's pause and resume to two boolean streams when the app initializes.
 * initialize subscribes directly to one stream, stores its latest value in a shared BooleanRef and
 * pauses on true. It also posts a subscription to the other stream to a startup-scoped executor.
 * That stream is handled by SyncToggleHandler, which reads the same ref. Dependencies are resolved
 * lazily through Koin when first used in initialize.
 */
package app.startup6

import android.app.Application
import app.foreground.ForegroundBuildable
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservable
import app.settings.flag.BooleanSource
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import session.SessionManager
import app.initializer.AppInitializer as AppInitializerContract

internal class AppInitializer(app: Application) : AppInitializerContract {
    val sessionManager: Lazy<SessionManager> = app.inject<SessionManager>()
    private val requestBuilder: Lazy<ForegroundBuildable> = app.inject<ForegroundBuildable>()
    private val logger = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    private val analyticsBuilder: Lazy<BooleanSource> = app.inject<BooleanSource>()

    override fun start() {
    }

    override fun initialize() {
        // Shared with SyncToggleHandler; updated by the analytics source below.
        val isAppOnBackground = Ref.BooleanRef()
        logger.postAction(
            action = { requestBuilder.value.build().subscribeObservable(SyncToggleHandler(isAppOnBackground, this)) },
            null,
        )
        analyticsBuilder.value.build().subscribeObservable { isAnalyticsOn ->
            isAppOnBackground.element = isAnalyticsOn
            // A true value pauses right away, without waiting for the next sync value.
            if (isAnalyticsOn) {
                sessionManager.value.pause()
            }
        }
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
