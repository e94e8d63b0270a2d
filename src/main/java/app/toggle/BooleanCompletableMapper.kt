package app.toggle

import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2

/**
 * True and false are handled identically; the value never affects the result.
 */
class BooleanCompletableMapper(private val owner: PlaybackCoordinator) : Function<Boolean, g_2> {
    override fun apply(t: Boolean) = g_2(CallbackDispatcher(20, owner))
}
