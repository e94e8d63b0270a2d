/*
 * Holds three shared tween specs for Dp animations: standardSpring and mediumSpring last 120 ms,
 * and slowSpring lasts 150 ms. mediumSpring and slowSpring use the same cubic-bezier easing.
 */
package app.ui.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object SpringSpecs {
    val standardSpring = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    val mediumSpring = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))
    val slowSpring = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))
}
