package app.library

import app.playback.repository.PlaybackRepository
import notifications.model.NotificationsState
import io.reactivex.rxjava3.core.Single

class LibrarySourceImpl(private val source: PlaybackRepository) : LibrarySource {
    /**
     * isSaved is answered by loadPageByKey (marking the notifications up to the state seen), a
     * missing token sent as the empty state, as the feed's view model sends it.
     */
    override fun isSaved(token: String?): Single<Boolean> {
        return source.loadPageByKey(token.orEmpty())
    }

    override fun count(): Single<Int> {
        return source.loadTotalCount()
    }

    override fun fetchItems(): Single<NotificationsState> {
        return source.loadPlaybackItems()
    }
}
