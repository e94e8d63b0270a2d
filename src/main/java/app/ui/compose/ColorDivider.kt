/*
 * Draws a full-width horizontal line as a filled Box, with bubbleWidth as its thickness and, by
 * default, the onSurface color at 12% alpha. A nonzero bubbleHeight indents the line from the
 * start edge.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun drawBackgroundBox(
    modifier: Modifier = Modifier,
    backgroundBoxColor: Color = LocalColors.current.onSurface.copy(alpha = 0.12f),
    bubbleWidth: Dp = 1.dp,
    bubbleHeight: Dp = 0.dp
) {
    val indentModifier = if (bubbleHeight.value != 0f) {
        Modifier.padding(start = bubbleHeight)
    } else {
        Modifier
    }
    // A hairline width is drawn as one physical pixel
    val thickness = if (bubbleWidth == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        bubbleWidth
    }
    Box(
        modifier
            .then(indentModifier)
            .fillMaxWidth()
            .height(thickness)
            .background(color = backgroundBoxColor)
    )
}
