/*
 * Turns each Result from the filtered, de-duplicated primary source into a Completable that runs a
 * CallbackDispatcher for the owner; the Result value is ignored.
 */
package app.toggle

import app.dispatch2.CallbackDispatcher
import app.result.Result
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RefreshCompletableMapper(private val owner: PlaybackCoordinator) : Function<Result, CompletableFromAction> {
    override fun apply(t: Result): CompletableFromAction {
        return CompletableFromAction(CallbackDispatcher(20, owner))
    }
}
