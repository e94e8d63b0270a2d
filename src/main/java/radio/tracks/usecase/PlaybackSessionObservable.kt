package radio.tracks.usecase

import app.session.model.Session
import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.m_2

class PlaybackSessionObservable(
    private val source: SyncRepository
): ObservableUseCase {
    /**
     * Returns the createBatch stream unchanged, with no operators applied to it.
     */
    override fun build(): m_2<Session> =
        source.createBatch()
}
