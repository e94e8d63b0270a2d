package radio.tracks.usecase

import app.core.function.CompletableMapper
import app.session.model.Session
import io.reactivex.rxjava3.core.a_2

/**
 * Restates the inherited build so that it takes a Session and returns a_2.
 */
interface CompletableWithParamUseCase: CompletableMapper<Session> {
    override fun build(param: Session): a_2
}
