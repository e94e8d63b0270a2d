/*
 * Draws press ripples through a RippleVisual view taken from a shared RippleHostView in the host
 * container, rather than painting circles itself. addRipple finds or creates the host, picks a
 * visual for this instance and starts it. Each draw pass feeds that visual the current size,
 * radius, color and alpha and draws it onto the native canvas. The host's two maps between
 * instances and visuals must stay in step, and clearRipple hands the visual back to the unused
 * pool.
 */
package app.ripple

import android.view.ViewGroup
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Ripple instance that draws through a [RippleVisual] taken from a [RippleHostView]
 * inside [hostContainer].
 *
 * @param bounded Defines is ripple effect is unbounded (circular) or bounded (shaped to a box)
 * @param radius Defines a radius of the ripple or [Dp.Unspecified] to use the size of the
 * containing layout
 * @param color [State] object that defines the color of the ripple
 * @param alphaState [State] object that defines the alpha value of the ripple
 */
class HostRippleInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val alphaState: State<RippleAlpha>,
    private val hostContainer: ViewGroup
) : RippleInstance(bounded, alphaState), RememberObserver {
    /**
     * Found or created on the first addRipple and cached afterwards; it is null before then, which
     * turns clearRipple into a no-op.
     */
    private var host: RippleHostView? = null
    /**
     * Snapshot state, so assigning or clearing the visual invalidates the draw pass that reads it.
     */
    private var currentRipple by mutableStateOf<RippleVisual?>(null)

    /**
     * Its value carries no meaning. The draw pass reads it so that flipping it forces a redraw.
     */
    private val visible = mutableStateOf(true)

    /**
     * Updated on each draw and passed to start. Before the first draw it stays Size.Zero, and
     * radiusPx stays -1.
     */
    private var rippleSize: Size = Size.Zero
    private var radiusPx: Int = -1
    private val invalidateCallback: () -> Unit

    /**
     * Built once, so every start call receives the same callback. The callback flips visible to
     * request a redraw.
     */
    init {
        invalidateCallback = {
            visible.value = !visible.value
        }
    }

    override fun ContentDrawScope.drawIndication() {
        rippleSize = size
        // Recomputed on every draw so the radius follows size changes. An unspecified radius comes
        // from calculateRippleRadius, rounded to whole pixels.
        radiusPx = if (radius.isUnspecified) {
            calculateRippleRadius(bounded, size).roundToInt()
        } else {
            radius.roundToPx()
        }
        val color = color.value
        val alpha = alphaState.value.pressedAlpha
        drawContent()
        drawRipples(radius, color)
        drawIntoCanvas { canvas ->
            visible.value // Needed to trigger the draw refresh
            // The visual is refreshed with this frame's alpha, radius, size and color before it
            // draws into the native canvas.
            currentRipple?.apply {
                update(alpha, radiusPx, size, color)
                draw(canvas.nativeCanvas)
            }
        }
    }

    /**
     * Leaving composition releases the visual back to the host's unused pool.
     */
    override fun onForgotten() {
        clearRipple()
    }

    override fun onAbandoned() {
        clearRipple()
    }

    override fun onRemembered() {
        // no-op
    }

    /**
     * Takes the container's first RippleHostView child. If there is none, it adds a new one, so
     * instances sharing a container share one host.
     */
    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {

        val host = host ?: run {
            var found: RippleHostView? = null
            for (child in hostContainer.children) {
                if (child is RippleHostView) {
                    found = child
                    break
                }
            }
            if (found == null) {
                val newlyCreatedHost = RippleHostView(hostContainer.context)
                hostContainer.addView(newlyCreatedHost)
                found = newlyCreatedHost
            }
            this.host = found
            found
        }
        // Reuse this instance's ripple view, else an unused one, else create a new one
        // or take over the next one in turn from its previous owner.
        val hostMap = host!!.hostMap
        // Both directions of the mapping are kept, so a visual's owner can be found when another
        // instance takes it over.
        var ripple = hostMap.instanceToVisual[this]
        if (ripple == null) {
            ripple = host.unusedHosts.removeFirstOrNull()
            if (ripple == null) {
                // When the next index is past the last created visual, the pool grows by one new
                // visual attached to the host.
                if (host.nextHostIndex > host.hosts.lastIndex) {
                    ripple = RippleVisual(host.context)
                    host.addView(ripple)
                    host.hosts.add(ripple)
                } else {
                    // Otherwise the visual at the next index is taken over. Its old owner loses
                    // its current ripple and both mapping entries, and the visual is disposed
                    // before it is reused.
                    ripple = host.hosts[host.nextHostIndex]
                    val previousOwner = hostMap.visualToInstance[ripple]
                    if (previousOwner != null) {
                        previousOwner.currentRipple = null
                        hostMap.instanceToVisual[previousOwner]?.let { hostMap.visualToInstance.remove(it) }
                        hostMap.instanceToVisual.remove(previousOwner)
                        ripple.dispose()
                    }
                }
                // The index advances round-robin and wraps to 0 after maxHostCount - 1. For
                // example, with a count of 4 it goes 0, 1, 2, 3, 0. It moves only when no unused
                // visual was available.
                if (host.nextHostIndex < host.maxHostCount - 1) {
                    host.nextHostIndex++
                } else {
                    host.nextHostIndex = 0
                }
            }
            // Recording both directions keeps instanceToVisual and visualToInstance consistent for
            // later takeovers and clears.
            hostMap.instanceToVisual[this] = ripple
            hostMap.visualToInstance[ripple] = this
        }
        // Uses the size and radius from the last draw, so a press before any draw starts with
        // Size.Zero and -1.
        ripple.start(
            interaction,
            bounded,
            rippleSize,
            radiusPx,
            color.value,
            alphaState.value.pressedAlpha,
            invalidateCallback
        )
        // Assigned after start so the next draw pass picks up the running visual.
        currentRipple = ripple
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        // Ends whatever visual is current; does nothing when none is assigned.
        currentRipple?.end()
    }

    /**
     * Disposes this instance's visual, drops both mapping entries and adds the visual to
     * unusedHosts, where the next addRipple of any instance takes it first.
     */
    fun clearRipple() {
        host?.apply {
            currentRipple = null
            val ripple = hostMap.instanceToVisual[this@HostRippleInstance]
            if (ripple != null) {
                ripple.dispose()
                hostMap.instanceToVisual[this@HostRippleInstance]?.let { hostMap.visualToInstance.remove(it) }
                hostMap.instanceToVisual.remove(this@HostRippleInstance)
                unusedHosts.add(ripple)
            }
        }
    }
}
