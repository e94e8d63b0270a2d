/*
 * One list entry: the settings type, the row model to render, and whether a divider follows it.
 */
package app.settings4

import app.compose.SettingsItem as RowModel
import app.deeplink2.SettingsType

data class SettingsItem(
    val type: SettingsType,
    val item: RowModel,
    val showSeparator: Boolean
)
