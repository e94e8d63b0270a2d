/*
 * Maps a display type to an item size in pixels: apply picks a base dp value by type and tablet
 * flag, and toPixelSize converts it with the display density, adjusting it when the screen width
 * would hold a near-whole number of items.
 */
package app.ixnofen

import android.content.Context

import app.display.DisplayType

import com.e247.telmore.R

class ItemSizeCalculator(private val context: Context) : ItemSizeProvider {

    /**
     * Marquee gets 200dp on tablets and 144dp otherwise; every other display type, LargeMarquee
     * included, gets 304dp or 192dp.
     */
    override fun apply(displayType: DisplayType): Int {
        val res = context.resources
        return when (displayType) {
            DisplayType.Marquee -> {
                if (res.getBoolean(R.bool.is_tablet)) {
                    toPixelSize(200f)
                } else {
                    toPixelSize(144f)
                }
            }
            else -> {
                if (res.getBoolean(R.bool.is_tablet)) {
                    toPixelSize(304f)
                } else {
                    toPixelSize(192f)
                }
            }
        }
    }

    /**
     * Attempts to calculate a pixel size as close as possible to the provided [dpSize], adjusted to the screen width
     */
    fun toPixelSize(dpSize: Float): Int {
        val screenWidthDp = (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt()
        val preCalc = screenWidthDp / dpSize

        val intCalc = preCalc.toInt()
        val density = context.resources.displayMetrics.density

        val delta = 16 / dpSize
        return when {
            // Example: screen 400dp wide, dpSize 192, density 2: preCalc 2.083, delta 0.083,
            // fraction 0.083 is below 0.163, so the size becomes 400 / 1.92 = 208.3dp, or 416 px.
            preCalc - intCalc < (delta + 0.08) -> {
                // try delta down
                val calc = screenWidthDp / (intCalc - 0.08)
                (calc * density).toInt()
            }
            // The divisor simplifies to intCalc + 0.92, which gives a slightly smaller size.
            preCalc - intCalc > (delta + 0.92) -> {
                // try delta up
                val calc = screenWidthDp / (preCalc - (preCalc - intCalc - 0.92))
                (calc * density).toInt()
            }
            else -> {
                (dpSize * density).toInt()
            }
        }
    }
}
