package radio.tracks.usecase

import app.session.model.Session
import io.reactivex.rxjava3.core.a_2

/**
 * Builds the Completable for a Session.
 */
interface CompletableWithParamUseCase {
    fun build(param: Session): a_2
}
