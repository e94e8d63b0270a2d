/*
 * Forwards each action item to TrackDownloadsNotificationAndroidService by starting that service
 * with the item attached as an intent extra. Every accept call issues its own start command.
 */
package downloadnotification

import android.content.Context
import android.content.Intent
import downloads.DownloadNotificationAction.Item
import logging.ErrorLogger
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService

class DownloadNotificationStarter(private val context: Context) : DownloadNotificationActionSink {

    override fun accept(item: Item) {
        try {
            context.startService(
                Intent(context, TrackDownloadsNotificationAndroidService::class.java).putExtra(
                    "DownloadNotificationAction",
                    item,
                ),
            )
        } catch (e: IllegalStateException) {
            // On Android 8 and later, startService throws IllegalStateException when the app may
            // not start a background service; the item is then only logged and is not delivered.
            ErrorLogger.log(e)
        }
    }
}
