/*
 * Last step of a status update. It passes the loaded notification, the event's playing snapshot,
 * the service and the updater to ForegroundNotificationAction.
 */
package app.playback.notification

import android.app.Notification
import app.mediasession.MediaStatusEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import mediaservice.MediaBrowserServiceBase

class NotificationCompletionMapper(
    val mediaSessionUpdater: MediaSessionUpdater,
    val sessionResult: MediaStatusEvent.MediaStatusUpdated,
    val session: MediaBrowserServiceBase
) : Function<Notification, Completable> {
    override fun apply(notification: Notification): Completable {
        val playbackStateCompat = sessionResult.playingItemSnapshot
        val notificationUpdater = ForegroundNotificationAction(
            notification,
            session,
            playbackStateCompat,
            mediaSessionUpdater
        )
        // The action runs only when the Completable is subscribed, and anything it throws becomes
        // the Completable's error.
        return Completable.fromAction(notificationUpdater)
    }
}
