package app.ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import android.view.View
import android.view.ViewGroup

/**
 * [IndicationFactory] that creates a [RippleInstance] for the current view.
 *
 * @param bounded Defines is ripple effect is unbounded (circular) or bounded (shaped to a box)
 * @param radius Defines a radius of the ripple or [Dp.Unspecified] to use the size of the
 * containing layout
 * @param color Defines a [Color] of the ripple
 */
class RippleFactory(
    bounded: Boolean,
    radius: Dp,
    color: State<Color>
) : IndicationFactory(bounded, radius, color) {

    /**
     * Instances are built from this method's arguments, not from the constructor values.
     */
    @Composable
    override fun create(interactionSource: InteractionSource, bounded: Boolean, radius: Dp, color: State<Color>, rippleAlpha: State<RippleAlpha>): RippleInstance {

        // Walk up from the local view to the nearest ViewGroup.
        var current: View = LocalView.current
        // Climbs parents until it reaches a ViewGroup. A parent that is not a View means the view
        // is detached, so this throws.
        while (current !is ViewGroup) {
            val parent = current.parent
            if (parent !is View) {
                throw IllegalArgumentException(
                    "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
                )
            }
            current = parent
        }
        val view = current as ViewGroup
        return if (view.isInEditMode) {
            // In edit mode the ripple is drawn directly on the canvas.
            remember(interactionSource, this) {
                CanvasRippleInstance(bounded, radius, color, rippleAlpha)
            }
        } else {
            // The view is a key, so a different host container gets a new instance with its own
            // pool lookup.
            remember(interactionSource, this, view) {
                HostRippleInstance(
                    bounded = bounded,
                    radius = radius,
                    color = color,
                    alphaState = rippleAlpha,
                    hostContainer = view
                )
            }
        }
    }
}
