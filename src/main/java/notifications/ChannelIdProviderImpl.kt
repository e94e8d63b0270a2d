package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class ChannelIdProviderImpl(val context: Context) : ChannelIdProvider {
    /**
     * Registers the new features' channel on every call and returns its id.
     */
    override fun get(): String {
        val notificationChannel =
            NotificationChannel(CHANNEL_ID, "New Features", NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists keeps the settings that it was first created with.
        notificationManager.createNotificationChannel(notificationChannel)
        return CHANNEL_ID
    }

    private companion object {
        const val CHANNEL_ID = "new_features"
    }
}
