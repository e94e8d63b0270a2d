/*
 * Maps each Boolean from PlaybackCoordinator's tertiary source to a Completable that runs a
 * CallbackDispatcher bound to the owner when subscribed; the value itself is ignored.
 */
package app.toggle

import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class BooleanCompletableMapper(private val owner: PlaybackCoordinator) : Function<Boolean, CompletableFromAction> {
    override fun apply(t: Boolean) = CompletableFromAction(CallbackDispatcher(20, owner))
}
