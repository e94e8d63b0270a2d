/*
 * Reports developer mode as enabled only when the source reads Mode.ON for the DeveloperMode
 * constant; every other mode gives false.
 */
package app.settings.usecase

import music.settings_api.data.SettingsConstant

internal class DeveloperModeEnabledSupplier(
    private val modeSource: SettingValueSource<SettingsConstant.DeveloperMode.Mode>
) : DeveloperModeSource {
    override fun get(): Boolean =
        modeSource.apply(SettingsConstant.DeveloperMode) == SettingsConstant.DeveloperMode.Mode.ON
}
