/*
 * Posts one Android notification per new feature chosen for an app version state and records a
 * tracking event for each one. Each notification carries the feature's title, text and footer
 * strings, plus a tap intent from the injected factory. The app icon is added as the large icon
 * when it can be drawn. Delivery is randomly held back for some features and skipped when
 * notifications are disabled.
 */
package app.renrerio

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.e247.telmore.R
import app.events.AppEvent
import notifications.ChannelIdProvider
import soltanex.music.feature_updates.model.AppVersionState
import soltanex.music.feature_updates.model.NewFeatureDescription
import resources.StringResolver
import app.tracking.TrackingEventSink
import java.util.Random

internal class NotificationNewFeatureNotifier(
    private val newFeaturesSource: NewFeaturesForVersion,
    private val notificationManager: NotificationManager,
    private val resourceResolver: StringResolver,
    private val channelIdProvider: ChannelIdProvider,
    private val intentFactory: NewFeaturePendingIntentProvider,
    private val context: Context,
    private val analytics: TrackingEventSink,
) : NewFeatureNotifier {

    override fun accept(appVersionState: AppVersionState) {
        // The channel id is read once and shared by every notification in this call. An empty
        // feature list posts nothing and sends no events.
        val channelId = channelIdProvider.get()
        val featuresForVersion = newFeaturesSource.apply(appVersionState)
        featuresForVersion.forEach { newFeatureDescription: NewFeatureDescription ->
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(R.drawable.icon_notification)

            // In the expanded view, textRes becomes the summary line and footerRes the big body
            // text. The collapsed view below uses the title and textRes.
            val notificationStyle = NotificationCompat.BigTextStyle()
                .setBigContentTitle(resourceResolver.resolve(newFeatureDescription.titleRes))
                .setSummaryText(resourceResolver.resolve(newFeatureDescription.textRes))
                .bigText(resourceResolver.resolve(newFeatureDescription.footerRes))

            builder.setStyle(notificationStyle)
            builder.setContentTitle(resourceResolver.resolve(newFeatureDescription.titleRes))
            builder.setContentText(resourceResolver.resolve(newFeatureDescription.textRes))

            // The app icon is rendered to an ARGB_8888 bitmap at its intrinsic size for use as the
            // large icon.
            val iconDrawable = context.applicationInfo.loadIcon(context.packageManager)
            val iconWidth: Int = iconDrawable.intrinsicWidth
            val iconHeight: Int = iconDrawable.intrinsicHeight
            val iconBitmap: Bitmap? =
                if (iconDrawable is BitmapDrawable) {
                    // A BitmapDrawable without a bitmap leaves the notification with no large
                    // icon.
                    if (iconDrawable.bitmap == null) null
                    else iconDrawable.toBitmap(
                        width = iconWidth,
                        height = iconHeight,
                        config = Bitmap.Config.ARGB_8888,
                    )
                } else {
                    iconDrawable.toBitmap(
                        width = iconWidth,
                        height = iconHeight,
                        config = Bitmap.Config.ARGB_8888,
                    )
                }
            if (iconBitmap != null) {
                builder.setLargeIcon(iconBitmap)
            }

            // Asks for no sound. On newer Android versions, the channel's own settings decide the
            // sound instead.
            builder.setSound(null)

            // Tapping opens the factory's intent, and auto-cancel then removes the notification.
            builder.setContentIntent(intentFactory.apply(newFeatureDescription))
            builder.setAutoCancel(true)
            builder.setOngoing(false)

            // About one in ten notifications is held back; the event records whether it was not shown.
            var shouldDeliverNotification = Random().nextDouble() > 0.1
            if (shouldDeliverNotification) {
                // The enabled check runs only when the random draw has allowed delivery.
                shouldDeliverNotification = notificationManager.areNotificationsEnabled()
                if (shouldDeliverNotification) {
                    // A random id keeps notifications from one call from usually replacing each
                    // other.
                    notificationManager.notify(
                        Random().nextInt(Int.MAX_VALUE),
                        builder.build(),
                    )
                }
            }

            // The second argument is true when the notification was held back or notifications
            // were disabled. The event is sent in either case.
            val analyticsEvent = AppEvent.LocalFeatureNotificationShow(
                newFeatureDescription.name,
                !shouldDeliverNotification,
            )
            analytics.accept(analyticsEvent)
        }
    }
}
