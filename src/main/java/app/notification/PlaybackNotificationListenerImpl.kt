package app.notification

import app.api.NotificationApi

internal class PlaybackNotificationListenerImpl(
    private val notifier: NotificationApi
) : PlaybackNotificationListener {
    /**
     * Each run cancels the notification, and no state is kept between calls.
     */
    override fun run() {
        notifier.cancelNotification()
    }
}
