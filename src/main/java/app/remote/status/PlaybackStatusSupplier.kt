package app.remote.status

import app.library.LibrarySource
import io.reactivex.rxjava3.core.Single
import notifications.model.NotificationsState

/** Builds the request for the notification feed's state: its unseen count, state and notifications. */
interface PlaybackStatusSupplier {
    fun build(): Single<NotificationsState>
}

/** Fetches the feed from the back end through [source] when subscribed. */
class PlaybackStatusSource(private val source: LibrarySource) : PlaybackStatusSupplier {
    override fun build(): Single<NotificationsState> = source.fetchItems()
}
