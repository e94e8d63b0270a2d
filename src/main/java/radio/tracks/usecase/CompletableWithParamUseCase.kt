package radio.tracks.usecase

import app.session.model.Session
import io.reactivex.rxjava3.core.Completable

/**
 * Builds the Completable for a Session.
 */
interface CompletableWithParamUseCase {
    fun build(param: Session): Completable
}
