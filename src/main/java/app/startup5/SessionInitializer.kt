/*
 * On start, posts one block to a scope created from DispatchScope.SteadyStartupScope. That block
 * builds the PlayerFlagUseCase stream and passes it to subscribeObservableOnMainThread with
 * BooleanIgnoreLambda, so every boolean it delivers is discarded. The other callbacks are empty.
 */
package app.startup5

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservableOnMainThread
import app.initializer.AppInitializer
import player.control.PlayerFlagUseCase

class SessionInitializer(
    app: Application
) : AppInitializer {
    /**
     * Resolved at most once, on its first read inside the posted block.
     */
    private val sessionBuilder: PlayerFlagUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fe.a_2.m(app).a(null, PlayerFlagUseCase::class, null) }
    private val scope: ScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    override fun start() {
        scope.postAction({
            subscribeObservableOnMainThread(sessionBuilder.build(), BooleanIgnoreLambda)
        }, null)
    }

    override fun initialize() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }
}
