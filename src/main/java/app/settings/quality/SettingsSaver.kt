package app.settings.quality

import app.settings5.SettingsRepository
import io.reactivex.rxjava3.core.a_2
import settings.remote.RemoteConfigSetting

class SettingsSaver(
    private val settings: SettingsRepository,
) : SettingsUpdateSource {
    /**
     * Hands the setting straight to the repository and returns its result unchanged.
     */
    override fun map(setting: RemoteConfigSetting): a_2 {
        return settings.saveSetting(setting)
    }
}
