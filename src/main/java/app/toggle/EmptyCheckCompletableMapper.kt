/*
 * Maps each StreamingState from PlaybackCoordinator's third source to a Completable that runs an
 * ActionCallback bound to the owner when subscribed; the state is never inspected, so every
 * emission triggers the same action.
 */
package app.toggle

import app.math.ActionCallback
import app.streaming.StreamingState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class EmptyCheckCompletableMapper(private val owner: PlaybackCoordinator) : Function<StreamingState, CompletableFromAction> {
    override fun apply(t: StreamingState): CompletableFromAction {
        return CompletableFromAction(ActionCallback(14, owner))
    }
}
