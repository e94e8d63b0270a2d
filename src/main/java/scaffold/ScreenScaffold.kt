package scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.typography.TextStyles

/** A page with a close control: the settings pages' top bar, whose back control closes it. */
@Composable
fun ScreenScaffold(
    title: String,
    onClose: () -> Unit,
    textStyles: TextStyles,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = SettingsScaffold(title, onClose, textStyles, modifier, content)
