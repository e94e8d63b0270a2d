package widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.e247.telmore.R

/** Loads the cover that the widget shows, falling back to the placeholder. */
class WidgetImageLoader(
    @JvmField val context: Context,
    @JvmField val imageKeyProvider: ImageKeyProvider,
    @JvmField val imageLoggingInfoStore: ImageLoggingInfoStore
) {
    /** The key that tells apart versions of the image at a url. */
    fun interface ImageKeyProvider {
        fun keyFor(url: String): Any
    }

    /** Whether a url's image is known to be stable. */
    fun interface ImageLoggingInfoStore {
        fun isKnown(url: String): Boolean
    }

    companion object {
        @JvmStatic
        fun defaultBitmap(context: Context): Bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.image_placeholder)
    }
}
