package remoteconfig

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.settings.quality.SettingsSaver
import app.settings.quality.SettingsUpdateSource
import app.settings.quality.SoundQualityConverter
import app.settings.quality.SoundQualityMapper
import app.settings5.RealmSettingsRepository
import app.settings5.SettingsRepository
import io.realm.RealmConfiguration
import org.koin.dsl.module
import settings.remote.RemoteConfigSettingsRealmModule

/**
 * The remotely configured settings, kept in their own Realm file; a setting that the user has not
 * set falls back to them.
 */
val remoteConfigModule = module {
    single<SettingsRepository> {
        RealmSettingsRepository(
            RealmConfiguration.Builder().name("remote_config_settings").modules(RemoteConfigSettingsRealmModule()).build(),
            ScopedExecutor.create(DispatchScope.SteadyBackgroundScope)
        )
    }
    factory<SettingsUpdateSource> { SettingsSaver(get()) }
    factory<SoundQualityMapper<*>> { SoundQualityConverter<Any>(get()) }
}
