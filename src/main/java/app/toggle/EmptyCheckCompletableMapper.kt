package app.toggle

import app.math.ActionCallback
import app.streaming.StreamingState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2

/**
 * The StreamingState is ignored; each emission builds one completable with a fixed code.
 */
class EmptyCheckCompletableMapper(private val owner: PlaybackCoordinator) : Function<StreamingState, g_2> {
    override fun apply(t: StreamingState): g_2 {
        return g_2(ActionCallback(14, owner))
    }
}
