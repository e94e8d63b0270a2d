/*
 * Draws a clickable Compose box with 4 dp rounded corners and its content centered. The fill
 * switches to the pressed color while a press lasts. The pressed state comes from the same
 * interaction source that clickable reports to, so the color follows exactly the presses that the
 * click handler sees.
 */
package app.button

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A button filled with [backgroundColor] ([pressedColor] while pressed), with an optional border. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @ColorRes backgroundColor: Int,
    @ColorRes pressedColor: Int = backgroundColor,
    onClick: () -> Unit,
    borderWidth: Dp = 0.dp,
    @ColorRes borderColor: Int = backgroundColor,
    content: @Composable () -> Unit,
) {
    // remember keeps one source across recompositions. A new source on every recomposition would
    // drop the pressed state.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    // The same shape serves both clip and border, so the fill and the outline share their corners.
    // clip comes before background so that the fill is cut to the rounded shape.
    val shape = RoundedCornerShape(4.dp)
    // A null indication turns off the default ripple, so the color change is the only feedback for
    // a press. When enabled is false, clicks are ignored but the colors stay as they are.
    Box(
        modifier
            .clip(shape)
            .background(colorResource(if (pressed) pressedColor else backgroundColor))
            .border(borderWidth, colorResource(borderColor), shape)
            .clickable(interaction, null, enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}
