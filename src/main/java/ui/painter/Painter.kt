package ui.painter

import drawscope.DrawScope
import geometry.Offset
import geometry.Size
import graphics.ColorFilter
import graphics.Paint
import graphics.PaintFactory
import shapes.RectFactory
import sizes.sizeOf
import unit.LayoutDirection

/**
 * A Painter draws its contents into a given [DrawScope].
 */
abstract class Painter {
    /**
     * Return the dimension of this [Painter].
     */
    abstract val intrinsicSize: Size

    /**
     * Draw the contents of this painter into the provided [DrawScope].
     */
    abstract fun DrawScope.onDraw()

    /**
     * True only when a subclass left alpha or the colour filter unhandled and an offscreen layer
     * must apply them.
     */
    private var useLayer: Boolean = false
    private var layer: Paint? = null
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    // Draw callback bound to this painter
    private val drawLambda: DrawScope.() -> Unit = { onDraw() }

    /**
     * Callback for configuring the alpha of the painter.
     */
    protected open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Callback for configuring the [ColorFilter] that will be applied to the painter.
     */
    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Callback for layout direction changes.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draws the [Painter] into the provided [DrawScope] within the given [canvasSize].
     */
    fun draw(
        gd: DrawScope,
        canvasSize: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Changes are applied only when the value differs, so repeated draws with the same alpha
        // do no work.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, but the cached paint is reset so a later reuse
                // starts from alpha 1.
                if (alpha == 1.0f) {
                    layer?.setAlpha(alpha)
                    useLayer = false
                } else {
                    useLayer = true
                    (layer ?: PaintFactory.create().also { layer = it }).setAlpha(alpha)
                }
            }
            this.alpha = alpha
        }
        // Handled like alpha: a subclass that returns true applies the filter itself and no layer
        // is used.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    layer?.setColorFilter(null)
                    useLayer = false
                } else {
                    useLayer = true
                    (layer ?: PaintFactory.create().also { layer = it })
                        .setColorFilter(colorFilter)
                }
            }
            this.colorFilter = colorFilter
        }
        // Subclasses are told only when the direction changes, not on every draw.
        val layoutDirection = gd.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // The insets shrink drawing to canvasSize at the top left. For a 100x80 scope and a 60x40
        // canvasSize, 40 is taken from the right and 40 from the bottom.
        val widthInsetPx = gd.size.width - canvasSize.width
        val heightInsetPx = gd.size.height - canvasSize.height
        gd.drawContext.transform.inset(0.0f, 0.0f, widthInsetPx, heightInsetPx)
        // Nothing is drawn for zero alpha or an empty canvas, but the inset is still undone below.
        if (alpha > 0.0f && canvasSize.width > 0.0f && canvasSize.height > 0.0f) {
            if (useLayer) {
                val rect = RectFactory.fromOffsetSize(
                    Offset.Zero,
                    sizeOf(canvasSize.width, canvasSize.height)
                )

                val canvas = gd.drawContext.canvas
                val paint = layer ?: PaintFactory.create().also { layer = it }
                // The finally keeps saveLayer and restore balanced even if onDraw throws.
                try {
                    canvas.saveLayer(rect, paint)
                    gd.onDraw()
                } finally {
                    canvas.restore()
                }
            } else {
                gd.onDraw()
            }
        }
        // Reverses the inset above so the scope keeps its size after this call.
        gd.drawContext.transform.inset(-0.0f, -0.0f, -widthInsetPx, -heightInsetPx)
    }
}
