/*
 * Converts a browser item into the MediaBrowserCompat item that Android Auto lists. The icon is
 * either a bitmap drawn from a drawable resource or a URI parsed from the cover URL, never both.
 * The item's type sets both the browsable or playable flag and the matching content style hint in
 * the extras.
 */
package android.auto

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.core.content.ContextCompat
import app.graphics.bitmap.DrawableBitmapConverter
import browser.BrowserItem

private typealias AndroidMediaItem = MediaBrowserCompat.MediaItem

internal object MediaItemConverter {
    fun toMediaItem(androidAutoItem: BrowserItem, context: Context): AndroidMediaItem {
        val extras = Bundle()
        val title = androidAutoItem.title
        val subtitle = androidAutoItem.artistName
        val mediaId = androidAutoItem.id
        val iconResId = androidAutoItem.iconResId
        val iconUrl = androidAutoItem.coverUrl
        // The drawable is rasterized at its intrinsic width and height. If the resource lookup
        // returns null, no bitmap is set.
        val bitmap: Bitmap? = if (iconResId != null) {
            ContextCompat.getDrawable(context, iconResId)?.let {
                DrawableBitmapConverter.toBitmap(it, it.intrinsicWidth, it.intrinsicHeight, null)
            }
        } else {
            null
        }
        // A resource icon takes precedence: when iconResId is set, the cover URL is ignored. A
        // missing URL also leaves the URI null.
        val mediaItemUri = if (iconResId != null || iconUrl == null) null else Uri.parse(iconUrl)
        return when (androidAutoItem) {
            is BrowserItem.Group, is BrowserItem.Folder -> {
                // Groups and folders get the browsable flag and a browsable style hint of 1.
                // Playable items below get the playable flag and the playable hint instead.
                extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                AndroidMediaItem(
                    MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title)
                        .setSubtitle(subtitle).setIconBitmap(bitmap).setIconUri(mediaItemUri)
                        .setExtras(extras).build(),
                    AndroidMediaItem.FLAG_BROWSABLE,
                )
            }

            is BrowserItem.Playable -> {
                extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
                AndroidMediaItem(
                    MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title)
                        .setSubtitle(subtitle).setIconBitmap(bitmap).setIconUri(mediaItemUri)
                        .setExtras(extras).build(),
                    AndroidMediaItem.FLAG_PLAYABLE,
                )
            }
        }
    }
}
