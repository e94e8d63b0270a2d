package app.settings.usecase

import app.core.function.Mapper
import music.settings_api.data.SettingsConstant

/**
 * Maps a setting constant to its resolved value of the same type.
 */
interface SettingValueSource<T> : Mapper<SettingsConstant<T>, T> {
    // The callers read the value under these names too (and by index, as Mapper gives it).
    fun read(setting: SettingsConstant<T>): T = apply(setting)

    operator fun invoke(setting: SettingsConstant<T>): T = apply(setting)

    fun getSetting(setting: SettingsConstant<T>): T = apply(setting)
}
