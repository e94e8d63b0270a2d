/*
 * Layout coordinator that lets a single LayoutModifier measure and place the coordinator it wraps.
 * measure asks the modifier to measure the wrapped coordinator and stores the result. placeAt then
 * runs that result's placeChildren. Drawing paints the wrapped coordinator first and then,
 * optionally, a bounds outline. Under a lookahead root, an inner ModifierLookaheadDelegate runs
 * the same modifier against the wrapped coordinator's lookahead delegate, and caches the alignment
 * lines this coordinator later reads.
 */
package ui.layout.nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import ui.alignment.AlignmentLineCalculator
import ui.graphics.LayoutBoundsColor
import ui.layout.LookaheadLayoutModifier
import ui.owner.ownerOf

class LayoutModifierWrapper(
    layoutNode: LayoutNode,
    private var layoutModifier: LayoutModifier
) : NodeCoordinator(layoutNode) {

    /**
     * Created in init when the node already has a lookahead root, or later by
     * ensureLookaheadDelegateCreated; while it is null, alignment lines are computed directly
     * instead of read from a cache.
     */
    override var lookaheadDelegate: LookaheadDelegate? = null

    /**
     * Constraints of the latest lookahead measure, recorded by ModifierLookaheadDelegate.measure;
     * null until that has run.
     */
    private var lookaheadConstraints: Constraints? = null

    init {
        if (layoutNode.lookaheadRoot != null) {
            lookaheadDelegate = ModifierLookaheadDelegate()
        }
    }

    /**
     * Creates the delegate only once; repeated calls keep the existing delegate and its cached
     * alignment lines.
     */
    override fun ensureLookaheadDelegateCreated() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = ModifierLookaheadDelegate()
        }
    }

    override fun minIntrinsicWidth(height: Int): Int {
        if (layoutModifier is LookaheadLayoutModifier) {
            // not supported for a LookaheadLayoutModifier: always fails
            wrapped!!
            Constraints(maxHeight = height)
            layoutNode.layoutDirection
            throw NullPointerException()
        }
        // Ordinary path: the modifier computes the intrinsic from the wrapped coordinator, with
        // this coordinator as scope, and wrapped must be set or the !! throws. The other intrinsic
        // methods follow the same pattern.
        return (layoutModifier.minIntrinsicWidth(this, wrapped!!, height))
    }

    override fun minIntrinsicHeight(width: Int): Int {
        if (layoutModifier is LookaheadLayoutModifier) {
            // not supported for a LookaheadLayoutModifier: always fails
            wrapped!!
            Constraints(maxWidth = width)
            layoutNode.layoutDirection
            throw NullPointerException()
        }
        return (layoutModifier.minIntrinsicHeight(this, wrapped!!, width))
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        if (layoutModifier is LookaheadLayoutModifier) {
            // not supported for a LookaheadLayoutModifier: always fails
            wrapped!!
            Constraints(maxHeight = height)
            layoutNode.layoutDirection
            throw NullPointerException()
        }
        return (layoutModifier.maxIntrinsicWidth(this, wrapped!!, height))
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        if (layoutModifier is LookaheadLayoutModifier) {
            // not supported for a LookaheadLayoutModifier: always fails
            wrapped!!
            Constraints(maxWidth = width)
            layoutNode.layoutDirection
            throw NullPointerException()
        }
        return (layoutModifier.maxIntrinsicHeight(this, wrapped!!, width))
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        // With a lookahead delegate, the value comes only from that delegate's cache, so the
        // delegate must have computed the line first; an uncached line gives Int.MIN_VALUE instead
        // of a fresh calculation.
        lookaheadDelegate?.let { lookaheadCoordinator ->
            val parentAlignmentValue = lookaheadCoordinator.cachedAlignmentLinesMap[alignmentLine]
            if (parentAlignmentValue != null) {
                return parentAlignmentValue
            } else {
                return Int.MIN_VALUE
            }
        }
        return AlignmentLineCalculator.calculate(this, alignmentLine)
    }

    /**
     * Returns this coordinator as the Placeable, so the caller places it through placeAt.
     */
    override fun measure(constraints: Constraints): Placeable {
        measurementConstraints = constraints
        if (layoutModifier is LookaheadLayoutModifier) {
            // not supported for a LookaheadLayoutModifier: always fails
            wrapped!!
            val lookaheadResult = lookaheadDelegate!!.measureResult
            lookaheadResult.width
            lookaheadResult.height
            lookaheadConstraints!!
            throw NullPointerException()
        } else {
            // The result is kept in measureResult for placeAt, and onMeasured runs only after it
            // is stored.
            measureResult = layoutModifier.measure(this, wrapped!!, constraints)
            onMeasured()
        }
        return this
    }

    /**
     * Each read asks the layout modifier for its node; no value is kept in this class.
     */
    override val tail: Modifier.Node
        get() = layoutModifier.modifierNode()

    /**
     * The base placement runs first. Only a placement that is not shallow then calls onPlaced and
     * places children from the stored measure result, so measure must have run before placeAt.
     */
    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        super.placeAt(position, zIndex, layerBlock)
        if (isShallowPlacing) {
            return
        }
        onPlaced()
        measureResult.placeChildren()
    }

    /**
     * Content is drawn first and the outline second, so the bounds line lies on top of the wrapped
     * coordinator's drawing.
     */
    override fun performDraw(canvas: Canvas) {
        wrapped!!.draw(canvas)
        if (ownerOf(layoutNode).showLayoutBounds) { // show bounds
            // The rectangle is inset by half of the 1-pixel stroke so the centred line stays
            // inside the measured size: for a width of 100 the path runs from 0.5 to 99.5, and the
            // stroke covers 0 to 100.
            canvas.drawRect(
                Rect(
                    0.5f,
                    0.5f,
                    measuredSize.width - 0.5f,
                    measuredSize.height - 0.5f
                ),
                layoutBoundsPaint
            )
        }
    }

    companion object {
        /**
         * One Paint, set up once in the companion object, is shared by every instance for drawing
         * outlines.
         */
        val layoutBoundsPaint: Paint = Paint().apply {
            // draw bounds with colored lines
            color = LayoutBoundsColor
            strokeWidth = 1.0f
            style = PaintingStyle.Stroke
        }
    }

    /**
     * Lookahead counterpart of this coordinator. It reuses the same layoutModifier but measures
     * against the wrapped coordinator's lookahead delegate, which must already exist or the !!
     * throws.
     */
    inner class ModifierLookaheadDelegate : LookaheadDelegate(this@LayoutModifierWrapper) {

        override fun measure(constraints: Constraints): Placeable {
            return performingMeasure(constraints) {
                // Stored on the outer coordinator inside performingMeasure, before the modifier
                // measures.
                lookaheadConstraints = constraints
                // run makes layoutModifier the receiver, so the three-argument measure resolves to
                // the modifier's method rather than to this one-argument override.
                layoutModifier.run {
                    measure(this@ModifierLookaheadDelegate,
                        this@LayoutModifierWrapper.wrapped!!.lookaheadDelegate!!, constraints)
                }
            }
        }

        override fun minIntrinsicWidth(height: Int): Int {
            layoutModifier.run {
                return minIntrinsicWidth(this@ModifierLookaheadDelegate,
                    this@LayoutModifierWrapper.wrapped!!.lookaheadDelegate!!, height)
            }
        }

        override fun minIntrinsicHeight(width: Int): Int {
            layoutModifier.run {
                return minIntrinsicHeight(this@ModifierLookaheadDelegate,
                    this@LayoutModifierWrapper.wrapped!!.lookaheadDelegate!!, width)
            }
        }

        override fun maxIntrinsicWidth(height: Int): Int {
            layoutModifier.run {
                return maxIntrinsicWidth(this@ModifierLookaheadDelegate,
                    this@LayoutModifierWrapper.wrapped!!.lookaheadDelegate!!, height)
            }
        }

        override fun maxIntrinsicHeight(width: Int): Int {
            layoutModifier.run {
                return maxIntrinsicHeight(this@ModifierLookaheadDelegate,
                    this@LayoutModifierWrapper.wrapped!!.lookaheadDelegate!!, width)
            }
        }

        /**
         * Computes the line from this delegate and stores it in cachedAlignmentLinesMap, the map
         * the outer calculateAlignmentLine reads lookahead values from.
         */
        override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
            val position = AlignmentLineCalculator.calculate(this, alignmentLine)
            cachedAlignmentLinesMap[alignmentLine] = position
            return position
        }
    }
}
