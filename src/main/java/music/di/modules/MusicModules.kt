package music.di.modules

import android.content.SharedPreferences
import app.settings.usecase.CheckSettingExists
import app.settings.usecase.GetSettingFlag
import app.settings.usecase.GetSettingValue
import app.settings.usecase.ListenSettingChanges
import app.settings.usecase.ObserveSetting
import app.settings.usecase.ReadSettingValue
import app.settings.usecase.ResetSettings
import app.settings.usecase.WriteSettingValue
import app.settings2.SettingsRepository
import settings2.SettingsStore
import org.koin.dsl.module

/**
 * Repository, store and preferences are singles so all settings share one file; use-case wrappers
 * are factories, built per injection.
 */
val musicModule = module {
    // Definition order does not matter; Koin resolves dependencies only when an instance is
    // requested.
    factory<CheckSettingExists<*>>(definition = ProfileStoreFactory)
    factory<GetSettingValue<*>>(definition = ProfileSyncFactory)
    factory<WriteSettingValue<*>>(definition = ProfileCacheFactory)
    single<SettingsRepository>(definition = ProfileServiceProvider)
    single<SettingsStore>(definition = SettingsStoreProvider)
    factory<ResetSettings>(definition = SettingsViewModelFactory)
    single<SharedPreferences>(definition = SettingsPreferencesProvider)
    factory<GetSettingFlag>(definition = ProfilePresenterFactory)
    factory<ListenSettingChanges<*>>(definition = ProfileListenerFactory)
    factory<ObserveSetting<*>>(definition = ProfileRepositoryFactory)
    factory<ReadSettingValue>(definition = ProfileMapperFactory)
}
