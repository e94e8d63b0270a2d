// Stand-in for the remote configuration service behind the app's settings repository, which
// can't be had here: nothing is configured remotely unless a test configures it, so every other
// setting reads as unset (null, and "" for a version number).
package settingsstore

import app.model2.SettingKey
import app.model2.VersionKey
import settings.SubjectHolder

class SettingsRepositoryImpl(private val source: SubjectHolder) : SettingsRepository {
    private val configured = java.util.concurrent.ConcurrentHashMap<SettingKey, String>()
    private val configuredVersions = java.util.concurrent.ConcurrentHashMap<VersionKey, String>()

    override fun read(key: SettingKey): String? = configured[key]

    override fun readAll(keys: List<SettingKey>): Map<SettingKey, String?> = keys.associateWith { read(it) }

    override fun get(key: VersionKey): String = configuredVersions[key] ?: ""

    /** The values that the service now holds; as a fetch does, it signals that the settings are to be read again. */
    fun configure(values: Map<SettingKey, String>, versions: Map<VersionKey, String> = emptyMap()) {
        configured.clear()
        configured.putAll(values)
        configuredVersions.clear()
        configuredVersions.putAll(versions)
        source.subject.value.onNext(true)
    }
}
