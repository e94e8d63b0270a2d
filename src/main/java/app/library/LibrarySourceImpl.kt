package app.library

import app.playback.repository.PlaybackRepository
import io.reactivex.rxjava3.core.q_2
import notifications.model.NotificationsState

class LibrarySourceImpl(private val source: PlaybackRepository) : LibrarySource {
    /**
     * isSaved is answered by loadPageByKey (marking the notifications up to the state seen), a
     * missing token sent as the empty state, as the feed's view model sends it.
     */
    override fun isSaved(token: String?): q_2<Boolean> {
        return source.loadPageByKey(token.orEmpty())
    }

    override fun count(): q_2<Int> {
        return source.loadTotalCount()
    }

    override fun fetchItems(): q_2<NotificationsState> {
        return source.loadPlaybackItems()
    }
}
