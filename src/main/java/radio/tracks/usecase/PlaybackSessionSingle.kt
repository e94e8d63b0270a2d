/*
 * build returns the repository's observeItems Single of a Session without adding any operators.
 */
package radio.tracks.usecase

import app.session.model.Session
import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.Single

class PlaybackSessionSingle(
    private val source: SyncRepository,
): SingleUseCase {
    override fun build(): Single<Session> =
        source.observeItems()
}
