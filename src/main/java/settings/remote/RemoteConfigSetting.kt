/*
 * Pairs a typed settings key with its raw string value, unlike LabelledItem's plain string type.
 */
package settings.remote

import music.settings_api.data.SettingsConstant

data class RemoteConfigSetting(val settingsType: SettingsConstant.Key, val value: String)
