package app.dispatch3

import io.reactivex.rxjava3.internal.operators.completable.k_2
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import io.reactivex.rxjava3.internal.operators.single.o_2
import java.util.concurrent.Executor

interface ScopedExecutor : Executor {
    fun deferSingle(block: (() -> Any?)?): o_2<*>
    fun deferObservable(block: (() -> Any?)?): b0_2<*>
    fun postAction(action: () -> Unit, onComplete: (() -> Unit)?)
    fun deferCompletable(block: (() -> Any?)?): k_2

    companion object {
        /**
         * Executors created for the same scope share that scope's single Handler, so their work
         * all runs on one looper.
         */
        fun create(dedicatedScope: DispatchScope): HandlerScopedExecutor {
            return HandlerScopedExecutor(dedicatedScope)
        }
    }
}
