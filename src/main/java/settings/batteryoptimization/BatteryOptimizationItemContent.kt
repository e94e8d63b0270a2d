/*
 * Lays out the screen's body as a column and renders the published item's actions section. It
 * renders only once an item exists.
 */
package settings.batteryoptimization

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import music.settings_ui.common.ItemViewModel
import app.compose.ViewModelSection

@Composable
fun BatteryOptimizationItemContent(modifier: Modifier, itemState: State<BatteryOptimizationItem?>) {
    Column(
        modifier = androidx.compose.foundation.layout.f.c(modifier),
        verticalArrangement = x.c_2.e,
        horizontalAlignment = w0.a_2.a_3.j
    ) {
        // The state is null until the view model publishes its first item. Until then the column
        // stays empty.
        val item = itemState.value
        if (item != null) {
            // The view model only ever publishes GoToActions, and this cast relies on that.
            ViewModelSection(modifier = Modifier.align(w0.a_2.a_3.j), viewModel = item.viewModel as ItemViewModel.GoToActions)
        }
    }
}
