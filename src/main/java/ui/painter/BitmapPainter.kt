/*
 * Painter that draws the whole ImageBitmap stretched to the current draw area. It applies alpha
 * and color filter itself, so the base Painter's draw never needs an offscreen layer for them. The
 * source rectangle is fixed to the full image, so intrinsicSize equals the image's pixel
 * dimensions.
 */
package ui.painter

import drawscope.DrawScope
import geometry.Size
import graphics.ColorFilter
import graphics.ImageBitmap
import mathutil.roundToInt
import sizes.intSizeOf
import sizes.toSize
import unit.IntOffset
import unit.IntSize

/**
 * Simple Painter implementation that draws an [ImageBitmap]. The [ImageBitmap] will be drawn
 * to the top left corner of the canvas with low filter quality.
 * @param image The [ImageBitmap] to be drawn into the target canvas
 */
class BitmapPainter(
    val image: ImageBitmap
) : Painter() {
    /**
     * The source rectangle starts at the image's origin and spans its full width and height.
     */
    private val srcOffset = IntOffset.Zero
    private val srcSize = intSizeOf(image.width, image.height)
    /**
     * toString prints this quality value as "Low".
     */
    private val filterQuality = 1 // low

    // The source rectangle must lie within the image
    init {
        // require throws IllegalArgumentException at construction; with a full-image rectangle, it
        // can fail only if the image reports negative dimensions.
        require(
            srcOffset.x >= 0 &&
                srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
    }

    private val imageSize: IntSize = srcSize
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Configure the alpha properties to apply to the painter
     */
    override fun applyAlpha(alpha: Float): Boolean {
        // Returning true tells Painter.draw that alpha is handled here, so no layer is needed.
        this.alpha = alpha
        return true
    }

    /**
     * Returning true likewise keeps the base class from using a layer for the color filter.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = imageSize.toSize()

    /**
     * The destination size is the draw scope size converted to integers, so the bitmap is scaled
     * to fill the area given by the caller.
     */
    override fun DrawScope.onDraw() {
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = intSizeOf(this@onDraw.size.width.roundToInt(), this@onDraw.size.height.roundToInt()),
            alpha = alpha,
            colorFilter = colorFilter,
            quality = filterQuality
        )
    }

    /**
     * Equality ignores alpha and colorFilter, so painters for the same image compare equal
     * whatever drawing state has been applied.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    /**
     * The hash combines the same four fields that equals checks, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            })"
    }
}
