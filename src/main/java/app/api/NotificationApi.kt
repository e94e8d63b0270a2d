package app.api

import io.reactivex.rxjava3.core.Observable

/** The playback notification: shown, hidden, cancelled, and whether the user has it enabled. */
interface NotificationApi {
    fun showNotification()

    fun hideNotification()

    fun cancelNotification()

    fun stopNotificationService()

    fun notificationEnabled(): Observable<Boolean>
}
