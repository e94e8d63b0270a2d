/*
 * Compose press feedback: rememberUpdatedInstance collects the interaction source's pressed state
 * and remembers one draw instance for each source and colour. The instance reads that state
 * whenever it draws, so a press or release redraws it without making a new instance.
 */
package app.ui.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Press feedback that fills the pressed element with [color] behind its content. */
class ColorIndication(private val color: Color) : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val pressed = interactionSource.collectIsPressedAsState()
        // Keyed on source and colour, so changing either gives a fresh instance.
        return remember(interactionSource, color) { Instance(pressed, color) }
    }

    private class Instance(private val pressed: State<Boolean>, private val color: Color) : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Drawn before drawContent, so the colour sits under the content rather than covering
            // it.
            if (pressed.value) drawRect(color)
            drawContent()
        }
    }
}
