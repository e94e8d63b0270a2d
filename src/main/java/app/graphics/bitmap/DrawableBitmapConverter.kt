/*
 * Produces a bitmap of a requested size and config from any drawable, reusing a BitmapDrawable's
 * pixels where possible and otherwise drawing onto a fresh canvas.
 */
package app.graphics.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmapConverter {
    fun toBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap == null) {
                throw java.lang.IllegalArgumentException("bitmap is null")
            }
            // A null config accepts any existing config. A mismatch, such as an RGB_565 bitmap
            // asked for as ARGB_8888, falls through to the redraw path.
            if (config == null || drawable.bitmap.config == config) {
                return if (width != drawable.bitmap.width ||
                    height != drawable.bitmap.height
                ) {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                } else {
                    // Same size returns the drawable's own bitmap instance, so callers share it
                    // with the drawable.
                    drawable.bitmap
                }
            }
        }
        // The bounds are saved because drawing needs them set to the target size. They are
        // restored afterwards so the drawable's placement elsewhere is unchanged.
        val oldLeft = drawable.bounds.left
        val oldTop = drawable.bounds.top
        val oldRight = drawable.bounds.right
        val oldBottom = drawable.bounds.bottom
        val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }
}
