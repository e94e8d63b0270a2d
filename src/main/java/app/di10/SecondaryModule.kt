package app.di10

import pm0.invoke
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
 * Singles here (remote client, sleep timer, ticker, stats store, state holder, listener) live as
 * long as the container does. Every other binding is rebuilt on each request.
 */
val SecondaryModule = module {
    single<RemoteClientSource> { CacheSingletonDefinition(this, it) }
    // One SleepTimerController per container, so every consumer drives the same controller
    // instance.
    single<SleepTimerController> { EmptyStoreDefinition(this, it) }
    single<SleepTimerTicker> { SleepTimerTickerDefinition(this, it) }
    single<PlaybackStatsStore> { DefaultStoreSingleton(this, it) }
    factory<playback.bridge.ProgressListener> { PlaylistSyncFactory(this, it) }
    factory<playback.bridge.ValueSupplier> { PlayStatsRecorderFactory(this, it) }
    factory<SettingsRepository> { SleepTimerPresenterFactory(this, it) }
    factory<SleepSettingsRepository> { SleepTimerSchedulerFactory(this, it) }
    factory<AccountRepository> { SleepTimerReceiverFactory(this, it) }
    factory<SettingsStore> { SettingsStoreDefinition(this, it) }
    factory<PlaybackStatsCache> { PlaybackStatsStoreDefinition(this, it) }
    factory<SyncPlaybackSessionUseCase> { CastQueueRepositoryFactory(this, it) }
    factory<PlaybackSyncContract> { CastQueueFactory(this, it) }
    factory<music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper> { QueueLocalToRemoteMapperFactory(this, it) }
    factory<OptionalMediaSourceContract> { OfflineSyncManagerFactory(this, it) }
    factory<QueueSyncUseCase> { ListenFlowControllerFactory(this, it) }
    factory<CurrentItemUseCase> { RadioStationProviderFactory(this, it) }
    // Each request for RepeatSettings builds a fresh RepeatModeHandler and resolves its four
    // dependencies again.
    factory<RepeatSettings> { PlaybackStateFactory(this, it) }
    // HistoryStore builds StateHolderImpl with no dependencies. As a single, its one instance is
    // shared across the container.
    single<StateHolder> { HistoryStore(this, it) }
    factory<RemoteAction> { ListingDefinition(this, it) }
    factory<PlaybackStateSource> { LoaderDefinition(this, it) }
    factory<PlaybackStateBuilder> { LoaderAltDefinition(this, it) }
    factory<PlayAction> { SyncIntegrationFactory(this, it) }
    factory<PauseAction> { SyncScheduleFactory(this, it) }
    factory<StopAction> { ImportTaskFactory(this, it) }
    factory<ProfileRepository> { QueryUseCaseDefinition(this, it) }
    factory<RepeatModeAction> { SyncCoordinatorDefinition2(this, it) }
    factory<RepeatModeBuilder> { ExportCoordinatorDefinition(this, it) }
    // SleepTimerListener is a single, while the SleepTimer*Factory bindings above are factories
    // that yield a new object per get.
    single<SleepTimerListener> { ThreadPoolDefinition(this, it) }
    factory<ProgressMapper> { SessionTokenDefinition(this, it) }
    factory<SettingsDefaults> { RecommendationDefinition(this, it) }
    factory<PlayQueueUseCase> { CastQueueDefinition(this, it) }
    factory<PlaybackStateSink> { PlaybackStateSinkDefinition(this, it) }
    factory<ActiveFlowSource> { ActiveFlowSourceDefinition(this, it) }
}
