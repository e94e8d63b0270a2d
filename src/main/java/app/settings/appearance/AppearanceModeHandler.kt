/*
 * Reads the stored appearance mode, applies it as the app-wide AppCompat night mode, then reports
 * the mode's string form to the tracker.
 */
package app.settings.appearance

import androidx.appcompat.app.AppCompatDelegate
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

class AppearanceModeHandler(
    val mode: SettingValueSource<SettingsConstant.Appearance.Mode>,
    val tracker: ModeKeyWriter,
) : SettingsRefresher {
    override fun run() {
        val value = mode.read(SettingsConstant.Appearance)
        when (value) {
            // -1 is AppCompatDelegate's follow-system value, so both automatic modes hand the
            // choice to the system.
            SettingsConstant.Appearance.Mode.AUTO_LIGHT -> AppCompatDelegate.setDefaultNightMode(-1)
            SettingsConstant.Appearance.Mode.AUTO_DARK -> AppCompatDelegate.setDefaultNightMode(-1)
            SettingsConstant.Appearance.Mode.MANUAL_LIGHT -> AppCompatDelegate.setDefaultNightMode(1)
            SettingsConstant.Appearance.Mode.MANUAL_DARK -> AppCompatDelegate.setDefaultNightMode(2)
        }
        tracker.accept(value.toString())
    }
}
