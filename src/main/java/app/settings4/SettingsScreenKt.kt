/*
 * Top-level settings screen: observes the view model's settingsItems LiveData as Compose state and
 * shows the list under a titled scaffold with a back action.
 */
package app.settings4

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.typography.TextStyles
import com.e247.telmore.R
import scaffold.SettingsScaffold

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    textStyles: TextStyles
) {
    // emptyList() is the initial value, so the list renders empty until the LiveData emits.
    val items = viewModel.settingsItems.observeAsState(emptyList())
    SettingsScaffold(
        title = stringResource(id = R.string.SettingsTitle),
        onBack = { viewModel.onFinished() },
        textStyles = textStyles,
        modifier = Modifier
    ) {
        Surface(
            color = colorResource(id = R.color.background)
        ) {
            SettingsListContent(items, viewModel)
        }
    }
}
