/*
 * Maps a Result to a Completable that runs LambdaAction built from owner, 10 and that result
 * whenever subscribed; other input types throw ClassCastException.
 */
package app.startup

import app.backend.LambdaAction
import app.result.Result
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class StateApplyMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(state: T): R =
        CompletableFromAction(LambdaAction(owner, 10, state as Result)) as R
}
