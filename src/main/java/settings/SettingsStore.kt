package settings

import app.model2.SettingKey

/**
 * The remotely configured settings, read by key; a key without a value reads as null.
 */
interface SettingsStore {
    fun read(key: SettingKey): String?

    fun readAll(keys: List<SettingKey>): Map<SettingKey, String?>

    /** The value as the sound quality initializer indexes it: "" for a key without a value. */
    operator fun get(key: SettingKey): String = read(key) ?: ""
}
