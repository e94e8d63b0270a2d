package playlist.navigation

import app.createplaylist.DismissEventSubject
import io.reactivex.rxjava3.core.m_2

class PlaylistPageSourceFactoryImpl(private val openPublisher: DismissEventSubject) :
    PlaylistPageSourceFactory {

    /**
     * Exposes the DismissEventSubject stream, the type CreatePlaylistNavigationAction publishes
     * to.
     */
    override fun build(): m_2<Unit> {
        return openPublisher.observe()
    }
}
