package playlist.navigation

import app.createplaylist.CreatePlaylistAction
import app.createplaylist.CreatePlaylistActionSubject
import io.reactivex.rxjava3.core.m_2

class ContentPageSourceImpl(private val publisher: CreatePlaylistActionSubject) :
    ContentPageSource {

    /**
     * Exposes the CreatePlaylistActionSubject stream, the type PlaylistOpener publishes
     * NamedAction values to.
     */
    override fun build(): m_2<out CreatePlaylistAction> {
        return publisher.observe()
    }
}
