package app.playback.session3

import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class OptionalSessionMapper(
    private val repository: PlaybackSessionRepository
) : Function<Optional<Session>, Single<Session>> {
    
    /**
     * A present session is pushed into the repository subject before it is returned, unless a
     * session was synced while it loaded (that newer one stays and is returned); an absent one
     * becomes EmptySession and leaves the subject untouched.
     */
    override fun apply(optionalSession: Optional<Session>): Single<Session> {
        return if (optionalSession.isPresent) {
            val session = optionalSession.get()
            val subject = repository.sessionSubject.value
            Single.fromCallable { synchronized(subject) { if (!subject.hasValue()) subject.onNext(session); subject.value!! } }
        } else {
            Single.just(Session.EmptySession)
        }
    }
}
