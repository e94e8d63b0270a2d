/*
 * Draws the settings logout row and, once it is tapped, a confirmation dialog whose buttons are
 * brand-colored text buttons. A remembered boolean created inside LogoutSection is what opens the
 * dialog. The row's click sets it, and dismissing, cancelling or confirming clears it. Confirming
 * clears the flag before it invokes the view model's onLogout callback. The showDialog parameter
 * opens nothing; it only adds the offline logout notice to the dialog body.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.indication.ColorIndication
import app.ui.typography.TextStyles
import com.e247.telmore.R
import org.koin.java.KoinJavaComponent.get

// Text button drawn on a transparent surface with Material button sizing and padding
@Composable
fun ActionButton(
    typography: TextStyles = get(TextStyles::class.java),
    text: String,
    action: () -> Unit
) {
    // The surface gives the medium shape but no fill, so only the text in the brand color is
    // visible.
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = Color.Transparent
    ) {
        // The click handler sits after the minimum size and before the padding, so the whole
        // padded area responds to taps, and that area is at least Material's minimum button size.
        Text(
            text = text,
            modifier = Modifier
                .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                .clickable(onClick = action)
                .padding(ButtonDefaults.ContentPadding),
            color = colorResource(R.color.brand),
            style = typography.title
        )
    }
}

/**
 * Visibility of the prompt comes only from internal state, which starts hidden each time this
 * enters composition; showDialog only chooses the prompt text.
 */
@Composable
fun LogoutSection(
    modifier: Modifier = Modifier,
    typography: TextStyles = get(TextStyles::class.java),
    viewModel: SettingsItem.Logout,
    showDialog: Boolean
) {
    // This is remembered so the open state survives recomposition.
    val showLogoutDialog = remember { mutableStateOf(false) }
    // The row height adds this spacing twice to the item height because the vertical padding takes
    // it from the top and the bottom. With 16dp spacing and a 48dp item, the row is 80dp and the
    // content gets 48dp. The click highlight covers that inner height across the full width,
    // because the horizontal padding comes after clickable.
    val padding = dimensionResource(R.dimen.spacingM)

    // Logout Row
    Row(
        modifier = modifier
            .height(padding * 2 + dimensionResource(R.dimen.settings_item_height))
            .fillMaxWidth()
            .padding(vertical = padding)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ColorIndication(colorResource(R.color.highlight)),
                onClick = { showLogoutDialog.value = true }
            )
            .padding(horizontal = dimensionResource(R.dimen.spacing2XL))
            .testTag("logout_button"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers rely on the text that follows it.
        Image(
            painter = painterResource(R.drawable.icon_sign_out),
            contentDescription = null,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.spacingM))
        )
        Text(
            text = stringResource(R.string.SettingsLogoutButton),
            style = typography.body.merge(TextStyle(color = colorResource(R.color.tint)))
        )

        // Logout Confirmation Dialog
        if (showLogoutDialog.value) {
            // In offline mode the prompt also carries the offline logout notice
            val logoutString = if (showDialog) {
                // In the offline case, the subtitle and the offline logout title are joined by a
                // newline into one body string.
                stringResource(R.string.SettingsLogoutPrompSubTitle) + "\n" +
                    stringResource(R.string.SettingsOfflinemodeDialogBoxLogOutTitle)
            } else {
                stringResource(R.string.SettingsLogoutPrompSubTitle)
            }
            // A tap outside the dialog or a back press clears the flag, just as Cancel does.
            AlertDialog(
                modifier = Modifier.testTag("logout_prompt"),
                shape = RoundedCornerShape(16),
                backgroundColor = colorResource(R.color.background),
                onDismissRequest = { showLogoutDialog.value = false },
                confirmButton = {
                    ActionButton(
                        text = stringResource(R.string.LogOut),
                        action = remember(showLogoutDialog, viewModel) {
                            // The action is keyed on the state and the view model, so the same
                            // object is reused across recompositions and replaced only when either
                            // one changes.
                            ConfirmLogoutAction(showLogoutDialog, viewModel)
                        }
                    )
                },
                dismissButton = {
                    ActionButton(
                        text = stringResource(R.string.Cancel),
                        action = remember(showLogoutDialog) { DismissLogoutDialogAction(showLogoutDialog) }
                    )
                },
                title = {
                    Text(
                        text = stringResource(R.string.SettingsLogoutPrompTitle),
                        color = colorResource(R.color.tint),
                        style = typography.title
                    )
                },
                text = {
                    Text(
                        text = logoutString,
                        color = colorResource(R.color.tint),
                        style = typography.body
                    )
                }
            )
        }
    }
}
