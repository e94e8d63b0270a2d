/*
 * Picks the notification builder by snapshot kind. Track snapshots use the snapshot-cover source,
 * and radio snapshots use the plain cover source.
 */
package app.media.session

import android.app.Notification
import app.mediasession.ItemWithTokenSnapshot as MediaItemWithTokenSnapshot
import app.playback.notification.CoverNotificationSource
import app.playback.notification.SnapshotCoverNotificationSource
import io.reactivex.rxjava3.core.Single

class NotificationRouter(
    private val trackNotifier: SnapshotCoverNotificationSource,
    private val zenvoTorNotifier: CoverNotificationSource
) : NotificationLoader {
    override fun map(item: MediaItemWithTokenSnapshot): Single<Notification> {

        // The when is an expression with no else branch, so it compiles only while these two cases
        // cover every subtype; a new subtype needs a branch here.
        return when (item) {
            is MediaItemWithTokenSnapshot.TrackItemWithTokenSnapshot -> trackNotifier.map(item)
            is MediaItemWithTokenSnapshot.RadioItemWithTokenSnapshot -> zenvoTorNotifier.map(item)
        }
    }
}
