/*
 * Shows the language settings screen as a scaffold titled with the language string. Its back
 * action calls the view model, and it wraps the item list, which it reads from observed LiveData.
 */
package language

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.e247.telmore.R
import scaffold.SettingsScaffold
import app.ui.typography.TextStyles

@Composable
internal fun LanguageScreen(
    modifier: Modifier = Modifier,
    viewModel: LanguageViewModel,
    textStyles: TextStyles,
) {
    // The state starts from the LiveData's current value and updates on each new item.
    val items = viewModel.items.observeAsState()

    SettingsScaffold(
        title = stringResource(R.string.SettingsLanguage),
        onBack = { viewModel.onBackPressed() },
        textStyles = textStyles,
        modifier = Modifier
    ) {
        Surface(color = colorResource(R.color.background)) {
            LanguageScreenContent(modifier = modifier, state = items)
        }
    }
}
