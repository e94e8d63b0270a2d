package app.repository

import app.remote.events.SessionEvent
import io.reactivex.rxjava3.core.Completable

/**
 * Builds the session state once the cast media client is gone: the connection events say that no
 * remote session is left.
 */
class SessionStateBuilder(private val sessions: SessionRepository) {
    fun build(): Completable = Completable.fromAction { sessions.dispatch(SessionEvent.Disconnected) }
}
