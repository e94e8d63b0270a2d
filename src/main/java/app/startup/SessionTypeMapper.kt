/*
 * Maps a Session to a Completable that runs PlayerActionDispatcher built from owner, 12 and that
 * session on each subscription; other input types throw ClassCastException.
 */
package app.startup

import app.backend.PlayerActionDispatcher
import app.session.model.Session
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SessionTypeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(sessionType: T): R =
        CompletableFromAction(PlayerActionDispatcher(owner, 12, sessionType as Session)) as R
}
