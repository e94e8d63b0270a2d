/*
 * Puts one cover bitmap under the display-icon, art and album-art keys of the builder it was
 * given. Track metadata uses it.
 */
package app.media.session

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat

class TrackArtBitmapSetter(
    private val builder: MediaMetadataCompat.Builder
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap)
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
    }
}
