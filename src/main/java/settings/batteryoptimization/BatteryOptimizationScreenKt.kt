/*
 * Builds the battery optimization screen: a titled scaffold whose body observes the view model's
 * items. The back press is routed to the tracker's navigateUp. The caller's modifier goes to the
 * item content, not to the scaffold.
 */
package settings.batteryoptimization

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.material.Surface
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import app.ui.typography.TextStyles
import scaffold.SettingsScaffold as ScaffoldWithTitle
import com.e247.telmore.R

@Composable
fun BatteryOptimizationScreen(modifier: Modifier = Modifier, viewModel: BatteryOptimizationViewModel, textStyles: TextStyles) {
    // observeAsState yields null until the LiveData first emits. This is why the item content
    // accepts a nullable state.
    val itemContent = viewModel.items.observeAsState()

    ScaffoldWithTitle(
        title = stringResource(R.string.SettingsBatteryOptimizationTitle),
        onBack = { viewModel.tracker.navigateUp() },
        textStyles = textStyles, modifier = Modifier,
        content = {
            Surface(color = colorResource(id = R.color.background)) {
                // The modifier passed into the screen is applied here. The scaffold itself
                // receives a plain Modifier.
                BatteryOptimizationItemContent(modifier = modifier, itemState = itemContent)
            }
        }
    )
}
