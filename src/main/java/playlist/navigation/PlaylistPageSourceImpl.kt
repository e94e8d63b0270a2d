package playlist.navigation

import app.createplaylist.NavigationCloseSubject
import io.reactivex.rxjava3.core.m_2

class PlaylistPageSourceImpl(private val factory: NavigationCloseSubject) :
    PlaylistPageSource {

    /**
     * Exposes the NavigationCloseSubject stream, the type NavigateBackAction publishes to.
     */
    override fun build(): m_2<Unit> {
        return factory.observe()
    }
}
