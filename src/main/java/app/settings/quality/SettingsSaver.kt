/*
 * Saves a remote config setting by delegating to the settings repository and returning its
 * Completable unchanged.
 */
package app.settings.quality

import app.settings5.SettingsRepository
import settings.remote.RemoteConfigSetting
import io.reactivex.rxjava3.core.Completable

class SettingsSaver(
    private val settings: SettingsRepository,
) : SettingsUpdateSource {
    override fun map(setting: RemoteConfigSetting): Completable {
        return settings.saveSetting(setting)
    }
}
