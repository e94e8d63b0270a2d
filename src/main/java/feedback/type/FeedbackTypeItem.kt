/*
 * Sealed row types for the feedback topic list; NavigationItem wraps a clickable settings entry.
 */
package feedback.type

import app.compose.SettingsItem

sealed class FeedbackTypeItem{
   data class NavigationItem(val viewModel: SettingsItem.ClickItem) : FeedbackTypeItem()
}
