/*
 * Stores remote config settings in Realm as LabelledItem rows keyed by the string form of the
 * setting type. Saving builds a row from the setting and inserts or updates it in a transaction,
 * wrapped in the scoped executor's deferCompletable. Reading opens its own Realm instance on the
 * calling thread and maps the first matching row back to a setting, or returns null when no row
 * matches.
 */
package app.settings5

import app.dispatch3.ScopedExecutor
import io.realm.Realm
import io.realm.RealmConfiguration
import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant
import settings.remote.LabelledItem
import settings.remote.RemoteConfigSetting

class RealmSettingsRepository(
  private val realmConfig: RealmConfiguration,
  private val remoteConfigRunner: ScopedExecutor
) : SettingsRepository {

  override fun saveSetting(setting: RemoteConfigSetting): Completable {
    return remoteConfigRunner.deferCompletable {
      val item = LabelledItem().apply {
        settingsType = setting.settingsType.toString()
        value = setting.value
      }
      // use closes this Realm instance once the transaction finishes, including when it throws.
      Realm.getInstance(realmConfig).use { realm ->
        realm.executeTransaction { realm.insertOrUpdate(item) }
      }
    }
  }

  override fun getSetting(key: SettingsConstant.Key): RemoteConfigSetting? {
    // The key is stored via toString and read back via valueOf, so a stored settingsType that
    // names no Key constant makes valueOf throw.
    return Realm.getInstance(realmConfig).use { realm ->
      realm.where(LabelledItem::class.java)
        .equalTo("settingsType", key.toString())
        .findFirst()
        ?.let { RemoteConfigSetting(SettingsConstant.Key.valueOf(it.settingsType), it.value) }
    }
  }

}
