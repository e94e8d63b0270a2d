/*
 * Looks up a setting constant's value in the repository and returns findSetting's Optional result
 * directly.
 */
package app.settings.usecase

import app.settings2.SettingsRepository
import music.settings_api.data.SettingsConstant
import java.util.Optional

internal class SettingValueGetter<T>(private val store: SettingsRepository) :
    OptionalSettingSource<T> {

    override fun apply(param: SettingsConstant<T>): Optional<T> =
        store.findSetting(param)

}
