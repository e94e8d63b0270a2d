/*
 * Hosts the settings list in a LazyColumn that fills the available space. It is tagged "scroller"
 * so tests can find it, and its content is built by SettingsListBuilder from the shared item
 * state.
 */
package app.settings4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun SettingsListContent(
    items: State<List<SettingsItem>>,
    viewModel: SettingsViewModel
) {
    LazyColumn(
        modifier = Modifier
            .testTag(tag = "scroller")
            .fillMaxSize(),
        content = SettingsListBuilder(items, viewModel)
    )
}
