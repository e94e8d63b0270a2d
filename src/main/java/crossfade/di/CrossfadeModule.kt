/*
 * Koin module that wires the crossfade screens: two singletons hold the settings source and the
 * repository built on it, factories build flag, banner, takedown and version providers over them,
 * and the view models receive their dependencies by type. Each definition runs only when its type
 * is resolved, so declaration order does not matter.
 */
package crossfade.di

import configuration.FlagStream
import configuration.HideStationsTabFlag
import configuration.ZenvoTorTakedownEnabledFlag
import configuration.MaintenanceBannerEnabledFlag
import configuration.MaintenanceBannerSource
import configuration.RadioTakedownTextSource
import app.crossfade.settings.CrossfadeOptionLabelFormatter
import app.tracking.TrackingEventSink
import crossfade.CrossfadeCustomMinutesViewModel
import crossfadecontrol.CrossfadeOptionsSource
import crossfadecontrol.CrossfadeRelay
import crossfadecontrol.CrossfadeRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settingsstore.SettingsRepository
import settings.SubjectHolder as SettingsSource
import app.versioning.BooleanVersionFlow
import app.versioning.VersionCheck
import app.versioning.VersionFlow
import app.versioning.VersionSupplier

val crossfadeModule: Module = module {
    // One SettingsRepositoryImpl for the process, shared by every provider below that takes
    // SettingsRepository.
    single<SettingsRepository>(definition = SettingsRepositorySingleton)

    // Single, so the repository and each SubjectBackedFlag read the same holder.
    single<SettingsSource>(definition = SettingsSourceSingleton)

    // A factory makes a new flag per lookup, but every one wraps the single SettingsSource.
    factory<FlagStream>(definition = SettingsReaderFactory)

    factory<MaintenanceBannerEnabledFlag>(definition = CrossfadeSettingsFactory)

    factory<MaintenanceBannerSource>(definition = CrossfadeSettingsReaderFactory)

    factory<VersionFlow>(definition = CrossfadeEffectFactory)

    factory<VersionCheck>(definition = CrossfadeViewModelFactory)

    factory<VersionSupplier>(definition = CrossfadeRepositoryFactory)

    // Resolving this runs the VersionFlow and VersionCheck factories above, and the latter builds
    // a TombstoningVersionSource.
    factory<BooleanVersionFlow>(definition = CrossfadeMixerFactory)

    factory<RadioTakedownTextSource>(definition = SettingsStoreFactory)

    factory<ZenvoTorTakedownEnabledFlag>(definition = CrossfadeSaverFactory)

    factory<HideStationsTabFlag>(definition = CrossfadeLoaderFactory)

    // The crossfade dialog that the player settings' crossfade row opens (LifecyclePresenter) and the custom seconds
    // sheet that its edit row opens (CrossfadeOptionsActivityDelegate, through the edit requests of SleepTimerController).
    factory<CrossfadeRepository> { CrossfadeOptionsSource(get(), get(), get(), CrossfadeOptionLabelFormatter(get())) }
    // TrackingEventSink is resolved once per relay, and its track method is bound as the relay's
    // callback.
    factory { CrossfadeRelay(get<TrackingEventSink>()::track) }
    viewModel { CrossfadeCustomMinutesViewModel(get(), get(), get(), get(), get(), get()) }
    // Single, so edit() from CrossfadeViewModel reaches the same controller whose edit requests
    // open the custom sheet.
    single { sleeptimer.SleepTimerController() }
    // Each get() is matched by the type of the constructor parameter in its position.
    viewModel { crossfade.ui.CrossfadeViewModel(get(), get(), get(), get(), get()) }
}
