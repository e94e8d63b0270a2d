/*
 * Wraps the item view model that the language list renders.
 */
package language

import music.settings_ui.common.ItemViewModel

data class LanguageItem(
  val viewModel: ItemViewModel,
)
