/*
 * Maps a Boolean onto the notification API: true shows the notification, false hides it, and
 * nothing is kept between calls.
 */
package app.notification

import app.api.NotificationApi

internal class BooleanListenerImpl(
    private val notifier: NotificationApi
) : BooleanListener {
    override fun accept(booleanValue: Boolean) {
        if (booleanValue) {
            notifier.showNotification()
        } else {
            notifier.hideNotification()
        }
    }
}
