package settingsupdate

import music.settings_api.data.SettingsConstant

/** A new value for a setting. */
data class SettingUpdate<T : Any>(val setting: SettingsConstant<T>, val value: T)
