/*
 * Maps a StreamingState to a Completable that runs the g_2 action built from owner, 8 and that
 * state whenever subscribed.
 */
package app.startup

import app.streaming.StreamingState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SessionStateMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(state: T): R =
        CompletableFromAction(androidx.fragment.app.g_2(owner, 8, state as StreamingState)) as R
}
