/*
 * Composable pill-shaped Material button whose size, colours and optional border all come from
 * resource ids. It extends the caller's modifier with a circular border and fixed height and
 * width. It then passes that modifier to Button along with a remembered click handler and zero
 * elevation, and draws the caller's content inside. With the defaults the button is disabled and
 * the border has zero thickness and a transparent colour.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.e247.telmore.R

@Composable
fun BorderedButton(
        modifier: Modifier = Modifier,
        isEnabled: Boolean = false,
        backgroundColor: Int = R.color.login_button_enabled,
        textColor: Int = R.color.highlight,
        horizontalPadding: Int = R.dimen.spacing5XL,
        verticalPadding: Int = R.dimen.settings_action_button_width,
        buttonAction: () -> Unit,
        borderThickness: Float = 0f,
        borderColor: Int = R.color.transparent,
        content: @Composable () -> Unit) {
    // This brush comes from a colour resource, so with the defaults of zero thickness and
    // transparent it draws nothing visible.
    val configure = SolidColor(colorResource(id = borderColor))
    // Mapping as written: horizontalPadding sets the height and verticalPadding the width, both
    // read as dimension resources. backgroundColor is the enabled background, and textColor is
    // used only as the disabled background.
    Button(modifier = modifier.
            border(borderThickness.dp, configure, CircleShape)
            .height(dimensionResource(horizontalPadding))
            .width(dimensionResource(verticalPadding)),
            onClick = remember(buttonAction) { {
                // The wrapper lambda is remembered per buttonAction, so Button gets the same
                // onClick across recompositions until a different action is passed.
                buttonAction()
            } }, enabled = isEnabled, elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = backgroundColor),
                    disabledBackgroundColor = colorResource(id = textColor),
            )
            ) {
        // The caller's content is emitted inside the Button's row, after its shape, colours and
        // border are applied.
        content()
    }
}
