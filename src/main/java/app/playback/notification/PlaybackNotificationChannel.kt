/*
 * Registers the playback controls channel with the system on every get() and returns its id, which
 * is the app name string. The channel plays no sound, shows no badge and is public on the lock
 * screen.
 */
package app.playback.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import com.e247.telmore.R

class PlaybackNotificationChannel(val context: Context) : PlaybackChannelNameSource {
    override fun get(): String {
        val string = context.getString(R.string.AppName)
        val notificationChannel =
            NotificationChannel(string, "Playback Controls", NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.setSound(
            null, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        notificationChannel.setShowBadge(false)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // For an id that is already registered, the system keeps the existing sound and light
        // settings, so these values hold from the first call.
        notificationManager.createNotificationChannel(notificationChannel)
        return string
    }

    companion object
}
