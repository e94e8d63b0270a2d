/*
 * An RxJava Function that ignores its Boolean input and always returns the NotificationsState it
 * was built with.
 */
package app.notifications.feed2

import io.reactivex.rxjava3.functions.Function
import notifications.model.NotificationsState

class ConstantResultFunction(val value: NotificationsState) : Function<Boolean, NotificationsState> {
    override fun apply(t: Boolean): NotificationsState {
        return value
    }

}
