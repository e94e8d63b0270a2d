/*
 * Answers whether a settings key is enabled by delegating to the repository's isEnabled.
 */
package app.settings.usecase

import app.settings2.SettingsRepository
import music.settings_api.data.SettingsConstant

internal class SettingExistsChecker(private val store: SettingsRepository) : SettingFlagSource {
    override fun apply(param: SettingsConstant.Key): Boolean = store.isEnabled(param)
}
