/*
 * Draws the radio-switch row for the item at the given index, followed by a divider in the
 * highlight colour.
 */
package language

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.e247.telmore.R
import music.settings_ui.common.ItemViewModel
import music.settings_ui.common.RadioSwitchItem

@Composable
internal fun ItemContent(
  items: List<ItemViewModel.RadioSwitch>,
  index: Int,
) {
  // items[index] throws if the index lies outside the list.
  RadioSwitchItem(viewModel = items[index])
  Divider(color = colorResource(R.color.highlight))
}
