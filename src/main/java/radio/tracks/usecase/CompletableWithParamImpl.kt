/*
 * Builds the Completable for a Session by returning the repository's syncItem for that session.
 */
package radio.tracks.usecase

import app.session.model.Session
import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.Completable

class CompletableWithParamImpl(
    private val source: SyncRepository
) : CompletableWithParamUseCase {
    override fun build(param: Session): Completable =
        source.syncItem(param)
}
