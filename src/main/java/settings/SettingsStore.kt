package settings

import app.model2.SettingKey

/**
 * The remotely configured settings, read by key; a key without a value reads as null.
 */
interface SettingsStore {
    fun read(key: SettingKey): String?

    fun readAll(keys: List<SettingKey>): Map<SettingKey, String?>
}
