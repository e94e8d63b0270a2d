/*
 * Painter that fills its draw area with one color and applies alpha and color filter itself, so
 * the base class draws it without a layer.
 */
package ui.painter

import drawscope.DrawScope
import geometry.Size
import graphics.Color
import graphics.ColorFilter

/**
 * Painter implementation that fills the provided [DrawScope] with a Color.
 */
class ColorPainter(private val color: Color) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Reports no intrinsic size, because a solid fill has no natural dimensions.
     */
    override val intrinsicSize: Size = Size.Unspecified

    /**
     * Returning true here and below keeps Painter.draw from setting up an offscreen layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() = drawRect(
        color,
        alpha = alpha,
        colorFilter = colorFilter
    )

    /**
     * Equality and hashCode depend only on the color and ignore the applied alpha and filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
