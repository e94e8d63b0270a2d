package offline.downloads

import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant

/** Whether offline mode is on, read from the settings. */
class OfflineFlagSourceBaseImpl(
    private val settings: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
) : OfflineFlagSourceBase {
    override fun get(): Boolean = settings.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON
}
