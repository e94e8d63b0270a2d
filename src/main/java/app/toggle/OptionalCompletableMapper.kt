/*
 * Maps each Optional from the secondary source, present or empty alike, to a Completable that runs
 * the same CallbackDispatcher action as the Boolean and Result mappers.
 */
package app.toggle

import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class OptionalCompletableMapper(private val owner: PlaybackCoordinator) : Function<Optional<*>, CompletableFromAction> {
    override fun apply(t: Optional<*>): CompletableFromAction {
        return CompletableFromAction(CallbackDispatcher(20, owner))
    }
}
