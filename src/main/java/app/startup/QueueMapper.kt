/*
 * Maps a list to a Completable that runs LambdaAction with that list, 11 and owner; non-List input
 * throws ClassCastException.
 */
package app.startup

import app.backend.LambdaAction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class QueueMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(queue: T): R =
        CompletableFromAction(LambdaAction(queue as List<*>, 11, owner)) as R
}
