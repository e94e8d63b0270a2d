/*
 * Wraps a loaded track cover in a present Optional, matching the empty Optional the error fallback
 * emits.
 */
package app.media.session

import android.graphics.Bitmap
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object BitmapOptionalWrapper : Function<Bitmap, Optional<Bitmap>> {
    override fun apply(bitmap: Bitmap): Optional<Bitmap> = Optional.of(bitmap)
}
