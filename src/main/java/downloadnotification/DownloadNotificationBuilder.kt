/*
 * Turns a DownloadProgress into an Android Notification. Its title comes from the channel name
 * source, its text shows the current/total count, and tapping it reopens the app's launch
 * activity. Each call builds a fresh notification from the progress it is given and keeps no state
 * between calls.
 */
package downloadnotification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.playback.notification.DownloadChannelNameSource
import com.e247.telmore.R
import downloads.DownloadProgress
import y2.n_2
import androidx.core.app.NotificationCompat.BigTextStyle

class DownloadNotificationBuilder(
    private val titleProvider: DownloadChannelNameSource,
    private val context: Context
) : DownloadNotificationFactory {

    override fun apply(download: DownloadProgress): Notification {
        val title = titleProvider.get()

        // The channel name is read from titleProvider anew for every notification, so a changed
        // name shows up on the next build.
        val mBuilder = n_2(context, title)
        mBuilder.z.icon = R.drawable.icon_notification

        // The text embeds both counts after the fixed label, e.g. current 3 and total 10 give
        // "(3/10)".
        mBuilder.c("Downloader sange (${download.current}/${download.total})")

        // Targets this app's own launch activity; FLAG_ACTIVITY_CLEAR_TOP brings an existing
        // instance forward by clearing the activities above it in the task.
        val notificationIntent = Intent(context.packageManager.getLaunchIntentForPackage(context.packageName))
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT makes every build reuse one PendingIntent and
        // update its extras; Android 12 and later require a mutability flag such as
        // FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBuilder.g = pendingIntent
        mBuilder.f(BigTextStyle())

        // When total is 0, m and n are set to 0 and o to true; otherwise, e.g. for 3 of 10, m is
        // 10, n is 3 and o is false.
        if (download.total == 0) {
            mBuilder.m = 0
            mBuilder.n = 0
            mBuilder.o = true
        } else {
            mBuilder.m = download.total
            mBuilder.n = download.current
            mBuilder.o = false
        }

        mBuilder.d(2, true)

        mBuilder.j = false

        return mBuilder.a()
    }
}
