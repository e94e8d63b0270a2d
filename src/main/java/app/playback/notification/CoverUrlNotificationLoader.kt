/*
 * Builds the notification for a streaming item in two steps. It first loads the cover at the
 * item's preview cover URL, then hands the bitmap, this loader and the snapshot to
 * CoverBitmapMapper.
 */
package app.playback.notification

import android.app.Notification
import android.content.Context
import app.mediasession.ItemWithTokenSnapshot
import image.ImageLoader
import io.reactivex.rxjava3.core.Single
import notifications.ChannelApi
import notifications.SettingsSource
import playback.state.StateSupplier

class CoverUrlNotificationLoader(
    val trackRepository: StateSupplier,
    val imageLoader: ImageLoader,
    val context: Context,
    val settings: ChannelApi,
    val settingsSource: SettingsSource,
    val fallbackSource: PlaybackChannelNameSource
) : CoverNotificationSource {
    override fun map(snapshot: ItemWithTokenSnapshot.RadioItemWithTokenSnapshot): Single<Notification> {
        // If the image load fails, the Single fails and no notification is built.
        return imageLoader.load(snapshot.zenvoTor.preview.coverUrl)
            .flatMap(CoverBitmapMapper(this, snapshot))
    }
}
