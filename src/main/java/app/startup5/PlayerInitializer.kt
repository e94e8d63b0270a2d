/*
 * On start, posts one block to a scope created from DispatchScope.SteadyStartupScope. That block
 * builds the PlayContentUseCase stream and passes it to subscribeObservableOnMainThread with
 * BooleanNoopLambda, so every boolean it delivers is discarded. The other callbacks are empty.
 */
package app.startup5

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.playqueue.usecase.PlayContentUseCase
import app.rx.subscribeObservableOnMainThread
import app.initializer.AppInitializer

class PlayerInitializer(
    app: Application
) : AppInitializer {
    /**
     * Resolved at most once, on its first read inside the posted block.
     */
    private val playerBuilder: PlayContentUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fe.a_2.m(app).a(null, PlayContentUseCase::class, null) }

    private val scope: ScopedExecutor = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    override fun start() {
        scope.postAction({
            subscribeObservableOnMainThread(playerBuilder.build(), BooleanNoopLambda)
        }, null)
    }
    override fun initialize() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
