/*
 * Stops TrackDownloadsNotificationAndroidService, which also takes down its download notification.
 */
package downloadnotification

import android.content.Context
import android.content.Intent
import logging.ErrorLogger
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService

class DownloadNotificationStopper(private val context: Context) : DownloadNotificationCanceller {

    override fun run() {
        try {
            context.stopService(Intent(context, TrackDownloadsNotificationAndroidService::class.java))
        } catch (t: Exception) {
            // Any Exception is caught and logged, so run never throws to its caller.
            ErrorLogger.log(t)
        }
    }
}
