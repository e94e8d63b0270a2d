/*
 * Compose painter that loads a Glide request and draws whatever drawable the request currently
 * yields. onRemembered starts collecting the request's flow for the given size on a main-thread
 * child scope. Each emitted state picks a drawable, wraps it in a matching painter and swaps it
 * into painterState. Drawing, intrinsicSize and the forwarded remember callbacks all use that
 * current painter, while alpha and colorFilter sit in snapshot state and are handed to it on each
 * draw.
 */
package glide.painter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.s_2
import com.bumptech.glide.RequestBuilder
import drawablepainter.DrawablePainter
import glide.flow.GlideRequestState
import glide.flow.RequestState
import glide.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ui.painter.BitmapPainter
import ui.painter.ColorPainter
import ui.painter.Painter

class GlidePainter(
    private val requestBuilder: RequestBuilder<Drawable>,
    private val size: s_2,
    scope: CoroutineScope
) : Painter(), RememberObserver {
    /**
     * Last request stage reported by the flow; it starts as CLEARED and is rewritten on every
     * emission.
     */
    private val state = mutableStateOf(RequestState.CLEARED)
    /**
     * Drawable behind the current painter; it is replaced only together with painterState.
     */
    private val drawable = mutableStateOf<Drawable?>(null)
    private val alpha = mutableStateOf(DefaultAlpha)
    private val colorFilter = mutableStateOf<ColorFilter?>(null)
    /**
     * Snapshot state, so a painter swap is seen by readers such as onDraw and intrinsicSize.
     */
    private val painterState = mutableStateOf<Painter?>(null)
    private val currentPainter get() = painterState.value

    // Child of the given scope with its own supervisor job, running on the main thread
    private val scope = CoroutineScope(
        scope.coroutineContext + SupervisorJob(scope.coroutineContext.job) + Dispatchers.Main.immediate
    )

    /**
     * The value is stored rather than drawn here; onDraw passes the latest value to the current
     * painter.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.value = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    /**
     * Unspecified until an emission produces a painter, and again after any emission whose
     * drawable is null.
     */
    override val intrinsicSize: androidx.compose.ui.geometry.Size
        get() = currentPainter?.intrinsicSize
            ?: androidx.compose.ui.geometry.Size.Unspecified

    override fun DrawScope.onDraw() {
        currentPainter?.apply {
            draw(size = this@onDraw.size, alpha = alpha.value, colorFilter = colorFilter.value)
        }
    }

    /**
     * Forwards to the current painter first, then launches a fresh collection of the request flow
     * on each call.
     */
    override fun onRemembered() {
        (currentPainter as? RememberObserver)?.onRemembered()
        launchRequest()
    }

    override fun onAbandoned() {
        (currentPainter as? RememberObserver)?.onAbandoned()
    }

    private fun launchRequest() {
        scope.launch {
            requestBuilder.flow(size).collect { glideState ->
                val drawable = when (glideState) {
                    is GlideRequestState.Success -> glideState.data
                    is GlideRequestState.Failure -> glideState.e
                }
                // Bitmap and color drawables get lightweight dedicated painters. Any other
                // drawable is mutated so changes made while painting don't reach other holders of
                // its shared state. A null drawable clears the painter.
                val newPainter: Painter? = when (drawable) {
                    is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
                    is ColorDrawable -> ColorPainter(Color(drawable.color))
                    null -> null
                    else -> DrawablePainter(drawable.mutate())
                }
                val oldPainter = currentPainter
                // The old painter is forgotten before the new one is remembered. Both calls are
                // skipped when the painters are equal, for example when two emissions both map to
                // null.
                if (newPainter != oldPainter) {
                    (oldPainter as? RememberObserver)?.onForgotten()
                    (newPainter as? RememberObserver)?.onRemembered()
                    this@GlidePainter.drawable.value = drawable
                    painterState.value = newPainter
                }
                // Runs even when the painter did not change, so the stage always tracks the latest
                // emission.
                state.value = glideState.state()
            }
        }
    }

    override fun onForgotten() {
        (currentPainter as? RememberObserver)?.onForgotten()
    }
}
