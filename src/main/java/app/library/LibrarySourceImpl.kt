package app.library

import app.playback.repository.PlaybackRepository
import io.reactivex.rxjava3.core.q_2
import notifications.model.NotificationsState

class LibrarySourceImpl(private val source: PlaybackRepository) : LibrarySource {
    /**
     * isSaved is answered by loadPageByKey, with the token, null included, passed straight
     * through.
     */
    override fun isSaved(token: String?): q_2<Boolean> {
        return source.loadPageByKey(token)
    }

    override fun count(): q_2<Int> {
        return source.loadTotalCount()
    }

    override fun fetchItems(): q_2<NotificationsState> {
        return source.loadPlaybackItems()
    }
}
