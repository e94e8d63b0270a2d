package app.settings4

import app.compose.RowModel
import app.deeplink2.SettingsType

/**
 * One row: its type, what it renders, and whether a divider follows it.
 */
data class SettingsItem(
    val type: SettingsType,
    val viewModel: RowModel,
    val showSeparator: Boolean
)
