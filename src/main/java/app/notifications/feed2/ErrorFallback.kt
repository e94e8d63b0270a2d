package app.notifications.feed2

import io.reactivex.rxjava3.functions.Function
import notifications.model.NotificationsState

/**
 * A failed seen mark passes on the state it was built with, so the feed still shows.
 */
class ErrorFallback(val value: NotificationsState) : Function<Throwable, NotificationsState> {
    override fun apply(t: Throwable): NotificationsState {
        return value
    }
}
