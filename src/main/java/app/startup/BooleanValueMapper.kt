/*
 * Maps a Boolean to a Completable that runs CastingSessionAction for owner with that value on each
 * subscription; non-Boolean input throws ClassCastException.
 */
package app.startup

import app.backend.CastingSessionAction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class BooleanValueMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(value: T): R =
        CompletableFromAction(CastingSessionAction(owner, value as Boolean)) as R
}
