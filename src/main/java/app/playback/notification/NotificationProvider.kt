package app.playback.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Single

/**
 * Supplies the notification; context is a constructor-only parameter and is not stored.
 */
class NotificationProvider(
    context: Context,
    val source: PlaybackChannelNameSource
) : NotificationSource {
    private val builder = NotificationCompat.Builder(context, "").setSmallIcon(R.drawable.icon_notification)

    /** The playback channel is registered on each build, as its source does on each read. */
    override fun build(): Single<Notification> = Single.fromCallable { builder.setChannelId(source.get()).build() }
}
