/*
 * Text span that paints its characters with a shader made from the brush, optionally overriding
 * the paint's alpha.
 */
package app.text2

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.graphics.Color
import app.math.Brush
import kotlin.math.roundToInt

class BrushShaderSpan(val brush: Brush, val alpha: Float) : CharacterStyle(), UpdateAppearance {

    private val colorState: MutableState<Color> = mutableStateOf(Color.Unspecified)

    /**
     * derivedStateOf recomputes only when colorState changes; while the color is Unspecified or
     * empty it yields null.
     */
    private val shader: State<Shader?> = derivedStateOf {
        if (colorState.value != Color.Unspecified && !colorState.value.isEmpty()) {
            brush.createShader()
        } else null
    }

    override fun updateDrawState(paint: TextPaint) {
        // A NaN alpha leaves the paint's alpha alone; otherwise it is clamped to 0..1 and scaled,
        // e.g. 0.5 → 127.5 → 128, 1.4 → 255.
        if (!alpha.isNaN()) {
            paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        }
        paint.shader = shader.value
    }
}
