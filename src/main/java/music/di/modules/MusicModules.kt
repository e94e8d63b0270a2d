/*
 * Koin module that wires the settings use cases over one shared storage chain: a MUSIC_SETTINGS
 * SharedPreferences and the serializer feed the SettingsStore, which feeds the SettingsRepository
 * that every settings use-case factory here asks for. Koin resolves bindings lazily at get() time,
 * so declaration order does not matter. ProfileSyncFactory and SettingsViewModelFactory also ask
 * for a SoundQualityMapper and an AppRestarter, which this module does not declare.
 */
package music.di.modules

import android.content.SharedPreferences
import app.settings.usecase.SettingFlagSource as CheckSettingExists
import app.settings.usecase.DeveloperModeSource as GetSettingFlag
import app.settings.usecase.SettingValueSource as GetSettingValue
import app.settings.usecase.KeySettingStreamSource as ListenSettingChanges
import app.settings.usecase.SettingStreamSource as ObserveSetting
import app.settings.usecase.OptionalSettingSource as ReadSettingValue
import app.settings.usecase.SettingChangedSink as ResetSettings
import app.settings.usecase.SettingUpdateSink as WriteSettingValue
import app.settings2.SettingsRepository
import settings2.SettingsStore
import preferences.LastAppVersionWriter
import preferences.PreferenceLookup
import preferences.PreferenceReader
import preferences.StringPreferenceWriter
import org.koin.dsl.module

/**
 * factory builds a new use-case object on each get(), while single keeps one repository, store,
 * SharedPreferences and serializer for the whole container, so every use case works on the same
 * stored data.
 */
val musicModule = module {
    factory<CheckSettingExists>(definition = ProfileStoreFactory)
    // Koin keys a binding by its erased class, so this one star-projected binding serves requests
    // for any type argument, which is why the factories can return the Any-typed use cases.
    factory<GetSettingValue<*>>(definition = ProfileSyncFactory)
    factory<WriteSettingValue<*>>(definition = ProfileCacheFactory)
    single<SettingsRepository>(definition = ProfileServiceProvider)
    single<SettingsStore>(definition = SettingsStoreProvider)
    factory<ResetSettings>(definition = SettingsViewModelFactory)
    single<SharedPreferences>(definition = SettingsPreferencesProvider)
    // The app's own keys in the same preferences (the last app version, the app process count),
    // which PackageUpdatedReceiver reads and writes.
    factory<PreferenceLookup> { PreferenceReader(get()) }
    factory<StringPreferenceWriter> { LastAppVersionWriter(get()) }
    factory<GetSettingFlag>(definition = ProfilePresenterFactory)
    factory<ListenSettingChanges<*>>(definition = ProfileListenerFactory)
    factory<ObserveSetting<*>>(definition = ProfileRepositoryFactory)
    factory<ReadSettingValue<*>>(definition = ProfileMapperFactory)
    // The settings store's serializer (Gson), which no other module binds.
    single { eg.h_2() }
}
