/*
 * Starts the token stream after app start. start posts an action that resolves the repository and
 * subscribes to its token observable, ignoring each Unit and logging errors.
 */
package app.auth2

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservableWithError
import app.initializer.AppInitializer

class AuthInitializer(app: Application) : AppInitializer {
    /**
     * Resolved once, under a lock, on first value access; that first access happens inside the
     * action posted by start, not at construction.
     */
    val authRepository: Lazy<AuthTokenRepository> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        { fe.a_2.m(app).a(null, AuthTokenRepository::class, null) }
    )

    val scheduler: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

    override fun initialize() {
    }

    override fun start() {
        scheduler.postAction(
            {
                subscribeObservableWithError(
                    authRepository.value.observeToken(),
                    ConsumeUnit,
                    ReportError
                )
            },
            null
        )
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(p1: Int) {
    }
}
