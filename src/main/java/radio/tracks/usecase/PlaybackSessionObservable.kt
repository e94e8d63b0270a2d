/*
 * build returns the repository's createBatch stream of Session values without adding any
 * operators.
 */
package radio.tracks.usecase

import app.session.model.Session
import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.Observable

class PlaybackSessionObservable(
    private val source: SyncRepository
): ObservableUseCase {
    override fun build(): Observable<Session> =
        source.createBatch()
}
