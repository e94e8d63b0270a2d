/*
 * Declares SecondaryModule, a second Koin module that binds playback, remote-control, sleep-timer,
 * stats and profile types to their builders. Singles such as StateHolder and SleepTimerController
 * are created once and then shared, while factory entries yield a fresh object per request, so a
 * factory-bound object does not share state across injection sites. Builders are called either
 * directly or through the imported fromKoin helper, each with the resolving scope and parameters.
 */
package app.di10

import pm0.fromKoin
import app.playback.queue.OptionalMediaSourceContract
import app.playback.queue.PlaybackSyncContract
import app.playback.session.CurrentItemUseCase
import app.playback.session.PlayQueueUseCase
import app.playback.session.QueueSyncUseCase
import app.playback.session.SyncPlaybackSessionUseCase
import app.remote.RemoteClientSource
import app.remote.control.PauseAction
import app.remote.control.PlayAction
import app.remote.control.StopAction
import app.downloads.stop.ActiveFlowSource
import org.koin.dsl.module
import player.remote.PlaybackStateBuilder
import player.remote.PlaybackStateSink
import player.remote.PlaybackStateSource
import player.remote.RemoteAction
import player.remote.RepeatModeAction
import player.remote.RepeatModeBuilder
import playback.bridge.ProgressMapper
import sleeptimer.SleepTimerController
import sleeptimer.SleepTimerListener
import sleeptimer.SleepTimerTicker
import stats.PlaybackStatsStore
import statscache.PlaybackStatsCache
import repeat.RepeatSettings
import state.holder.StateHolder
import profile.AccountRepository
import profile.ProfileRepository
import profile.SettingsDefaults
import profile.SettingsRepository
import profile.SettingsStore
import profile.SleepSettingsRepository

/**
 * Definitions here can resolve types declared in other modules, such as RootModule, provided both
 * modules are loaded into the same Koin instance.
 */
val SecondaryModule = module {
    single<RemoteClientSource> { CacheSingletonDefinition(this, it) }
    single<SleepTimerController> { EmptyStoreDefinition.fromKoin(this, it) }
    single<SleepTimerTicker> { SleepTimerTickerDefinition(this, it) }
    single<PlaybackStatsStore> { DefaultStoreSingleton.fromKoin(this, it) }
    factory<playback.bridge.ProgressListener> { PlaylistSyncFactory.fromKoin(this, it) }
    factory<playback.bridge.ValueSupplier> { PlayStatsRecorderFactory(this, it) }
    factory<SettingsRepository> { SleepTimerPresenterFactory(this, it) }
    factory<SleepSettingsRepository> { SleepTimerSchedulerFactory(this, it) }
    factory<AccountRepository> { SleepTimerReceiverFactory(this, it) }
    factory<SettingsStore> { SettingsStoreDefinition(this, it) }
    factory<PlaybackStatsCache> { PlaybackStatsStoreDefinition(this, it) }
    factory<SyncPlaybackSessionUseCase> { CastQueueRepositoryFactory.fromKoin(this, it) }
    factory<PlaybackSyncContract> { CastQueueFactory.fromKoin(this, it) }
    // This type is written with its full package because it is not imported, and the binding key
    // is that fully qualified class.
    factory<music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper> { QueueLocalToRemoteMapperFactory(this, it) }
    factory<OptionalMediaSourceContract> { OfflineSyncManagerFactory(this, it) }
    factory<QueueSyncUseCase> { ListenFlowControllerFactory(this, it) }
    factory<CurrentItemUseCase> { RadioStationProviderFactory(this, it) }
    factory<RepeatSettings> { PlaybackStateFactory.fromKoin(this, it) }
    // HistoryStore is invoked directly and returns a new StateHolderImpl, but because this is a
    // single, Koin keeps the first instance and every StateHolder request receives it.
    single<StateHolder> { HistoryStore(this, it) }
    factory<RemoteAction> { ListingDefinition(this, it) }
    factory<PlaybackStateSource> { LoaderDefinition(this, it) }
    factory<PlaybackStateBuilder> { LoaderAltDefinition(this, it) }
    factory<PlayAction> { SyncIntegrationFactory(this, it) }
    factory<PauseAction> { SyncScheduleFactory(this, it) }
    factory<StopAction> { ImportTaskFactory(this, it) }
    factory<ProfileRepository> { QueryUseCaseDefinition.fromKoin(this, it) }
    factory<RepeatModeAction> { SyncCoordinatorDefinition2.fromKoin(this, it) }
    factory<RepeatModeBuilder> { ExportCoordinatorDefinition.fromKoin(this, it) }
    // SleepTimerListener is bound as a single, so every injection point receives the same listener
    // instance.
    single<SleepTimerListener> { ThreadPoolDefinition.fromKoin(this, it) }
    factory<ProgressMapper> { SessionTokenDefinition.fromKoin(this, it) }
    factory<SettingsDefaults> { RecommendationDefinition.fromKoin(this, it) }
    factory<PlayQueueUseCase> { CastQueueDefinition.fromKoin(this, it) }
    factory<PlaybackStateSink> { PlaybackStateSinkDefinition(this, it) }
    factory<ActiveFlowSource> { ActiveFlowSourceDefinition(this, it) }
}
