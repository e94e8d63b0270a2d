package app.toggle

import app.dispatch2.CallbackDispatcher
import app.result.Result
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2

/**
 * The Result is ignored; every emission yields the same fixed-code completable.
 */
class RefreshCompletableMapper(private val owner: PlaybackCoordinator) : Function<Result, g_2> {
    override fun apply(t: Result): g_2 {
        return g_2(CallbackDispatcher(20, owner))
    }
}
