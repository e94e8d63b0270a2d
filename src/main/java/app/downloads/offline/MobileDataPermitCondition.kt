/*
 * Permits downloads on Wi-Fi regardless of settings, and on every other connection type only when
 * the mobile data setting is ON.
 */
package app.downloads.offline

import app.mapping.ConnectionType
import app.mapping.ConnectionTypeFactory
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

internal class MobileDataPermitCondition(private val mobileDataModeProvider: SettingValueSource<SettingsConstant.MobileData.Mode>,private val networkStateProvider: ConnectionTypeFactory) :
    DownloadPermitCondition {
    override fun get(): Boolean {
        // Both values are read fresh on each call.
        val connectionType = networkStateProvider.get()
        val mode = mobileDataModeProvider.get(SettingsConstant.MobileData)

        return connectionType == ConnectionType.WIFI || mode == SettingsConstant.MobileData.Mode.ON
    }
}
