/*
 * Picks the composable for one position in the settings LazyColumn; SettingsListBuilder calls it
 * for each index with the whole list.
 */
package app.settings4

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.compose.LinkRow
import app.compose.LogoutSection
import app.compose.PlainRow
import app.compose.ProfileList
import app.compose.SettingsItem as RowModel
import app.compose.SectionHeader
import com.e247.telmore.R
import music.settings_api.data.SettingsConstant

/** Renders one settings row by the type of its model, with an optional divider below. */
@Composable
fun SettingsItemRow(
    items: List<SettingsItem>,
    viewModel: SettingsViewModel,
    index: Int
) {
    // index must lie within items, or this throws.
    val item = items[index]
    val model = item.item
    when (model) {
        is ProfileList -> {
            SectionHeader(viewModel = model)
        }

        is RowModel.Logout -> {
            // showDialog is true only when the offline mode setting reads ON.
            LogoutSection(
                viewModel = model,
                showDialog = viewModel.offlineModeState.get(SettingsConstant.OfflineMode) ==
                    SettingsConstant.OfflineMode.Mode.ON
            )
        }

        is RowModel.ClickItem -> {
            LinkRow(viewModel = model)
        }

        is RowModel.UserName -> {
            PlainRow(viewModel = model)
        }

        else -> {}
    }
    // The divider is drawn for every item with showSeparator, even when its model matched no
    // branch and rendered nothing.
    if (item.showSeparator) {
        Divider(color = colorResource(id = R.color.highlight))
    }
}
