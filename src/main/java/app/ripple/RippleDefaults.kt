/*
 * Supplies black as the default ripple color, and DarkRippleAlpha as the alpha, because black's
 * luminance of 0 is not above 0.5.
 */
package app.ripple

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

@Suppress("DEPRECATION")
object RippleDefaults : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Black

    @Composable
    override fun rippleAlpha() = when {
        Color.Black.luminance() > 0.5 -> LightRippleAlpha
        else -> DarkRippleAlpha
    }
}
