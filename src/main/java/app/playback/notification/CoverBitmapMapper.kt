/*
 * Second step of the streaming cover notification: it takes the loaded cover bitmap and returns a
 * Single that builds the notification through CoverBitmapCombiner, using the snapshot and the
 * loader.
 */
package app.playback.notification

import android.app.Notification
import android.graphics.Bitmap
import app.mediasession.ItemWithTokenSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import lambdas.CoverBitmapCombiner

class CoverBitmapMapper(
    val coverLoader: CoverUrlNotificationLoader,
    val snapshot: ItemWithTokenSnapshot.RadioItemWithTokenSnapshot
) : Function<Bitmap, Single<Notification>> {
    override fun apply(bitmap: Bitmap): Single<Notification> {
        // The combiner runs only when the Single is subscribed, and anything it throws becomes the
        // Single's error.
        return Single.fromCallable(
            CoverBitmapCombiner(
                snapshot,
                coverLoader,
                2,
                bitmap
            )
        )
    }
}
