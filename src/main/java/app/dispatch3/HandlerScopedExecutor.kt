package app.dispatch3

import android.os.Handler
import androidx.fragment.app.g_2
import app.backend.LambdaAction
import app.backend.PlayerActionDispatcher
import app.tasks2.DispatchRunnable
import io.reactivex.rxjava3.internal.operators.completable.k_2
import io.reactivex.rxjava3.internal.operators.mixed.i_2
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import io.reactivex.rxjava3.internal.operators.single.o_2
import io.reactivex.rxjava3.internal.schedulers.d_2
import java.util.Objects
import mc.SourceMappers

class HandlerScopedExecutor(
    dedicatedScope: DispatchScope
) : ScopedExecutor {
    val handler: Handler = dedicatedScope.handler

    /**
     * A null runnable is dropped without being posted.
     */
    override fun execute(runnable: Runnable?) {
        if (runnable != null) {
            handler.post(runnable)
        }
    }

    override fun deferSingle(block: (() -> Any?)?): o_2<*> {
        // The block goes into LambdaAction with this executor; only the scheduler a_2.b is
        // attached here, not this scope's handler.
        val source = io.reactivex.rxjava3.internal.operators.single.a_2<Any>(LambdaAction(this, 9, block))
        val scheduler: d_2 = io.reactivex.rxjava3.schedulers.a_2.b
        // Fails at once with "scheduler is null" when a_2.b is unset. deferCompletable makes the
        // same check.
        Objects.requireNonNull(scheduler, "scheduler is null")
        return o_2(source, scheduler)
    }

    override fun deferObservable(block: (() -> Any?)?): b0_2<*> {
        // The block is built as a single-value source first, then turned into an observable by
        // SourceMappers.TO_OBSERVABLE before a_2.b is applied.
        val source = io.reactivex.rxjava3.internal.operators.single.a_2<Any>(PlayerActionDispatcher(this, 11, block))
        val mapper = SourceMappers.TO_OBSERVABLE
        return i_2(source, mapper).s(io.reactivex.rxjava3.schedulers.a_2.b)
    }

    override fun postAction(action: () -> Unit, onComplete: (() -> Unit)?) {
        // onComplete goes into the same DispatchRunnable as action rather than being posted
        // separately.
        handler.post(DispatchRunnable(action, 14, onComplete))
    }

    override fun deferCompletable(block: (() -> Any?)?): k_2 {
        val source = io.reactivex.rxjava3.internal.operators.completable.c_2(g_2(this, 6, block))
        val scheduler: d_2 = io.reactivex.rxjava3.schedulers.a_2.b
        Objects.requireNonNull(scheduler, "scheduler is null")
        return k_2(source, scheduler)
    }
}
