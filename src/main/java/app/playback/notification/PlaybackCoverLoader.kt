/*
 * Track counterpart of CoverUrlNotificationLoader. It loads the cover at the track preview's cover
 * URL, then passes the bitmap, the snapshot and this loader to PlaybackCoverMapper, which builds
 * the notification.
 */
package app.playback.notification

import android.app.Notification
import android.content.Context
import app.mediasession.ItemWithTokenSnapshot
import image.ImageLoader
import io.reactivex.rxjava3.core.Single
import notifications.ChannelApi
import notifications.SettingsSource

class PlaybackCoverLoader(
    @JvmField val imageLoader: ImageLoader,
    @JvmField val context: Context,
    @JvmField val settings: ChannelApi,
    val settingsSource: SettingsSource,
    @JvmField val fallbackSource: PlaybackChannelNameSource
) : SnapshotCoverNotificationSource {
    override fun map(snapshot: ItemWithTokenSnapshot.TrackItemWithTokenSnapshot): Single<Notification> {
        // An image load error reaches the caller unchanged, and the mapper never runs.
        return imageLoader.load(snapshot.snapshot.track.trackPreview.coverUrl).flatMap(
            PlaybackCoverMapper(
                this,
                snapshot
            )
        )
    }
}
