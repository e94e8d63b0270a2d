package radio.tracks.usecase

import app.session.model.Session
import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.q_2

class PlaybackSessionSingle(
    private val source: SyncRepository,
): SingleUseCase {
    /**
     * Returns the observeItems stream unchanged; each build call asks the repository again.
     */
    override fun build(): q_2<Session> =
        source.observeItems()
}
