/*
 * Fills a lazy list with one row per radio switch in the group.
 */
package language

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import music.settings_ui.common.ItemViewModel

internal class LanguageListContent(
  private val state: State<LanguageItem?>,
) : (LazyListScope) -> Unit {
  /**
   * A null or non-group state value makes the cast throw, and all rows share a null content type.
   */
  override fun invoke(lazyListScope: LazyListScope) {
    (state.value?.viewModel as ItemViewModel.RadioSwitchGroup).items.let { items ->
      lazyListScope.items(
        count = items.size,
        contentType = ItemMapper(items, NullMapper),
      ) { index ->
        ItemContent(items, index)
      }
    }
  }
}
