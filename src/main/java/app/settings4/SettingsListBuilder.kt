/*
 * Fills the settings LazyColumn with one row per item, reading the State value once per call.
 */
package app.settings4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class SettingsListBuilder(
    val items: State<List<SettingsItem>>,
    val viewModel: SettingsViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val items = items.value
        // Every index gets a null contentType through ItemKeyMapper and NullKeyFunction. No keys
        // are given, so rows are identified by position.
        p1.items(
            count = items.size,
            contentType = ItemKeyMapper(items, NullKeyFunction),
            itemContent = { index ->
                SettingsItemRow(items, viewModel, index)
            }
        )
    }
}
