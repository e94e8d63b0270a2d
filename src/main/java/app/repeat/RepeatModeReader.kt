/*
 * A SingleSupplier of the repeat mode, with no members of its own.
 */
package app.repeat

import music.settings_api.data.SettingsConstant

import app.core.function.SingleSupplier

interface RepeatModeReader : SingleSupplier<SettingsConstant.Repeat.Mode>
