package image

import android.app.PendingIntent
import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * The playback notification's images and its tap: a cover loaded as a bitmap, and the intent that opens
 * the app on a track.
 */
interface ImageLoader {
    fun load(url: String?): Single<Bitmap>

    fun createIntent(track: ContentPreview.Track): PendingIntent
}
