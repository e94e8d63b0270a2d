package app.notification

import app.api.NotificationApi

internal class NotificationStopListenerImpl(
    private val notifier: NotificationApi
) : NotificationStopListener {
    /**
     * Stops the notification service on each run and keeps no state.
     */
    override fun run() {
        notifier.stopNotificationService()
    }
}
