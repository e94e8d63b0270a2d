/*
 * Takes a track's loaded cover bitmap and returns a Single that builds the notification through
 * NotificationBuilder, using the bitmap, the snapshot and the loader.
 */
package app.playback.notification

import android.app.Notification
import android.graphics.Bitmap
import app.mediasession.ItemWithTokenSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PlaybackCoverMapper(
    val coverLoader: PlaybackCoverLoader,
    val snapshot: ItemWithTokenSnapshot.TrackItemWithTokenSnapshot
) : Function<Bitmap, Single<Notification>> {
    override fun apply(bitmap: Bitmap): Single<Notification> {
        // The build waits for subscription, and its exceptions arrive as errors of the Single.
        return Single.fromCallable(
            NotificationBuilder(
                bitmap,
                snapshot,
                coverLoader
            )
        )
    }
}
