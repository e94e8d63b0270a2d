/*
 * Writes a setting as a Completable and reads one synchronously by key, where null means nothing
 * is stored for that key.
 */
package app.settings5

import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant
import settings.remote.RemoteConfigSetting

/**
 * Stores and retrieves [user setting][RemoteConfigSetting] preference values.
 */
interface SettingsRepository {

  fun saveSetting(setting: RemoteConfigSetting): Completable

  fun getSetting(key: SettingsConstant.Key): RemoteConfigSetting?

}
