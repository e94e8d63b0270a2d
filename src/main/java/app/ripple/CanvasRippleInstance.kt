/*
 * Draws press ripples directly onto the Compose canvas and keeps one animated state per press in a
 * snapshot map. addRipple asks every running ripple to fade out, then adds a new one and launches
 * its animation; when the animation ends, the ripple is removed from the map. removeRipple asks
 * only the matching ripple to fade. Each draw pass fills in any unset start and target values,
 * then interpolates radius, center and alpha from the animation progress. Leaving composition
 * empties the map.
 */
package app.ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

class CanvasRippleInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val alphaState: State<RippleAlpha>,
) : RippleInstance(bounded, alphaState), RememberObserver {
    /**
     * Keyed by the press that started each ripple. Because it is snapshot state and the draw pass
     * reads its values, adding or removing an entry makes the indication redraw.
     */
    private val ripples = mutableStateMapOf<PressInteraction.Press, CanvasRippleState>()

    override fun ContentDrawScope.drawIndication() {
        val color = color.value
        drawContent()
        // Runs after drawContent so the ripples appear on top of the content.
        drawRipples(radius, color)
        for (ripple in ripples.values) {
            // The pressed alpha is read on every pass, so a change to alphaState shows up on the
            // next draw; a value of 0 skips drawing that ripple.
            val rippleOpacity = alphaState.value.pressedAlpha
            if (rippleOpacity == 0f) continue
            val rippleColor = color.copy(alpha = rippleOpacity)
            // Start and target values are resolved on the first draw of each ripple.
            if (ripple.startRadius == null) {
                // The ripple starts at 30% of the larger side. For example, in a 100×40 area it
                // starts at a radius of 30px.
                ripple.startRadius = max(size.width, size.height) * 0.3f
            }
            if (ripple.targetRadius == null) {
                // An unspecified radius grows to the size that calculateRippleRadius derives from
                // the bounds; otherwise the given Dp value is converted to pixels.
                ripple.targetRadius = if (ripple.radius.isUnspecified) {
                    calculateRippleRadius(ripple.bounded, size)
                } else {
                    ripple.radius.toPx()
                }
            }
            // When no press origin was set, the ripple starts at the center of the area.
            if (ripple.origin == null) {
                ripple.origin = center
            }
            if (ripple.targetCenter == null) {
                // The ripple always drifts toward the middle of the area. For example, a press at
                // (10,10) in a 100×40 area moves toward (50,20) and sits at (30,15) when
                // centerProgress is 0.5.
                ripple.targetCenter = Offset(size.width / 2.0f, size.height / 2.0f)
            }
            // If the fade-out is requested before the fade-in has finished, full opacity is used
            // instead of the animated alpha.
            val alpha = if (ripple.fadeOutRequested.value && !ripple.fadeInFinished.value) {
                1f
            } else {
                ripple.animatedAlpha.value
            }
            // The radius is interpolated by progress. For example, a start of 30, a target of 54
            // and a progress of 0.5 give 42.
            val rippleSize = lerp(ripple.startRadius!!, ripple.targetRadius!!, ripple.radiusProgress.value)
            val rippleOrigin = Offset(
                lerp(ripple.origin!!.x, ripple.targetCenter!!.x, ripple.centerProgress.value),
                lerp(ripple.origin!!.y, ripple.targetCenter!!.y, ripple.centerProgress.value)
            )
            // The final alpha is the pressed alpha times the fade alpha. For example, 0.24 × 0.5
            // gives 0.12.
            val fadedColor = rippleColor.copy(alpha = rippleColor.alpha * alpha)
            if (ripple.bounded) {
                // Bounded ripples are clipped to the drawing area; unbounded ripples may spill
                // past it.
                clipRect {
                    drawCircle(
                        color = fadedColor,
                        radius = rippleSize,
                        center = rippleOrigin
                    )
                }
            } else {
                drawCircle(
                    color = fadedColor,
                    radius = rippleSize,
                    center = rippleOrigin
                )
            }
        }
    }

    /**
     * Starting a press ends every ripple that is already showing, so one press at a time fades in
     * while the older ones fade out.
     */
    override fun addRipple(
        interaction: PressInteraction.Press,
        scope: CoroutineScope,
    ) {
        // Finish any ripples that are still running.
        for (ripple in ripples.values) {
            ripple.fadeOutRequested.value = true
            // trySend does not suspend, so signalling from this non-coroutine call cannot block.
            ripple.finished.trySend(Unit)
        }
        // Only bounded ripples start at the press position. Unbounded ones get a null origin,
        // which the draw pass replaces with the center.
        val rippleOrigin = if (bounded) interaction.pressPosition else null
        val ripple = CanvasRippleState(rippleOrigin, radius, bounded)
        ripples[interaction] = ripple
        scope.launch {
            try {
                // The finally block removes the entry even when the scope is cancelled
                // mid-animation.
                ripple.animate()
            } finally {
                ripples.remove(interaction)
            }
        }
    }

    /**
     * A press with no entry, for example one whose animation has already ended, is ignored.
     */
    override fun removeRipple(interaction: PressInteraction.Press) {
        val ripple = ripples[interaction]
        if (ripple != null) {
            ripple.fadeOutRequested.value = true
            ripple.finished.trySend(Unit)
        }
    }

    /**
     * Emptying the map stops any further ripples from being drawn once this instance leaves
     * composition.
     */
    override fun onForgotten() {
        ripples.clear()
    }

    override fun onAbandoned() {
        ripples.clear()
    }

    override fun onRemembered() {
        // no-op
    }
}
