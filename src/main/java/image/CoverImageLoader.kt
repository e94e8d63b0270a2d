/*
 * Implements ImageLoader by passing cover loads straight to the cover repository and by building
 * the notification's tap intent from the package's launch intent, with the same result for any
 * track.
 */
package image

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.images.CoverRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * Covers through the app's cover loader ([CoverRepository]); a tap opens the app where it was left.
 */
class CoverImageLoader(private val context: Context, private val covers: CoverRepository) : ImageLoader {
    override fun load(url: String?): Single<Bitmap> = covers.load(url)

    override fun createIntent(track: ContentPreview.Track): PendingIntent {
        // When the package has no launch activity, an empty Intent is used instead.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 1 together with FLAG_UPDATE_CURRENT means every call reuses one pending
        // intent and updates its extras.
        return PendingIntent.getActivity(context, 1, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
