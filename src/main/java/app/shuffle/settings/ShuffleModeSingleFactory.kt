/*
 * Factory type for a Single that emits a shuffle Mode.
 */
package app.shuffle.settings

import app.core.function.SingleSupplier
import music.settings_api.data.SettingsConstant.Shuffle.Mode

fun interface ShuffleModeSingleFactory : SingleSupplier<Mode>
