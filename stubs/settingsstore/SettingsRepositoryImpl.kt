// Stand-in for the remote configuration service behind the app's settings repository, which
// can't be had here: nothing is configured remotely, so every setting reads as unset (null, and
// "" for a version number).
package settingsstore

import app.model2.SettingKey
import app.model2.VersionKey
import settings.SubjectHolder

class SettingsRepositoryImpl(private val source: SubjectHolder) : SettingsRepository {
    override fun read(key: SettingKey): String? = null

    override fun readAll(keys: List<SettingKey>): Map<SettingKey, String?> = keys.associateWith { read(it) }

    override fun get(key: VersionKey): String = ""
}
