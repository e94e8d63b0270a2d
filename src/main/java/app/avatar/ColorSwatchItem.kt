/*
 * Draws one tappable 140 dp swatch for the colour at the given index, filled with that colour and
 * rounded with 80 percent corners.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ColorSwatchItem(
    colors: List<String>,
    viewModel: ProfileAvatarViewModel,
    index: Int
) {
    val item = colors[index]
    val swatchSize = 140.dp
    // parseColor throws IllegalArgumentException for a string it cannot parse; clicks show no
    // ripple because indication is null, and a tap saves the colour and closes the page.
    Box(
        Modifier
            .width(swatchSize)
            .height(swatchSize)
            .background(Color(android.graphics.Color.parseColor(item)), RoundedCornerShape(80))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = ColorSelectAction(viewModel, item)
            )
    )
}
