/*
 * Supplies a shuffle Mode per get; the toggler implementation also saves it.
 */
package app.shuffle.settings

import app.core.function.Supplier
import music.settings_api.data.SettingsConstant.Shuffle.Mode

fun interface ShuffleModeFlow : Supplier<Mode>
