package transformers

import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Ends the playback session's first load: the session was already pushed into the repository's
 * subject by its mapper, so nothing is left to do with it.
 */
object SearchTransformer : Function<Session, Completable> {
    override fun apply(session: Session): Completable = Completable.complete()
}
