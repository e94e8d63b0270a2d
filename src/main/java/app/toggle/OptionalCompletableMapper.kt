package app.toggle

import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2
import java.util.Optional

/**
 * The Optional is ignored, so empty and present values trigger the same completable.
 */
class OptionalCompletableMapper(private val owner: PlaybackCoordinator) : Function<Optional<*>, g_2> {
    override fun apply(t: Optional<*>): g_2 {
        return g_2(CallbackDispatcher(20, owner))
    }
}
