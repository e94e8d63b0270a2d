/*
 * Stores a built session on the owner as latestStreamState only when it is a ZenvoTorSession, and
 * ignores every other session type.
 */
package app.analytics3

import app.session.model.Session
import io.reactivex.rxjava3.functions.Function

class StreamStateCapture(val owner: StreamingAnalyticsInitializer) : Function<Session, Unit> {
    override fun apply(session: Session) {
        if (session is Session.ZenvoTorSession) {
            owner.latestStreamState = session
        }
    }
}
