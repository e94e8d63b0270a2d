/*
 * Declares the Koin module RootModule, which binds interface types to builder lambdas that receive
 * the resolving scope and the call's parameters. Definitions marked single are built once on first
 * request and then reused by that Koin instance, while factory definitions build a new object on
 * every request. Some entries call a builder directly as X(this, it), others go through the
 * fromKoin helper imported from pm0. Because builders resolve their own dependencies only when
 * invoked, the order of declarations inside the module has no effect on resolution.
 */
package app.di10

import pm0.fromKoin
import app.playback.progress.ProgressObserver
import app.playback.progress.ProgressPipelineApi
import app.playback.progress.ProgressSource
import app.playback2.BooleanSource
import app.playback2.BooleanSource2
import app.playback2.BooleanSource3
import app.playback2.IntegerSource
import app.playback2.IntegerSourceTyped
import app.playback2.ItemProvider
import app.playback2.ItemSource
import app.playback2.PageSource
import app.playback2.PageSourceTyped
import app.playback2.PageSourceTyped2
import app.playback2.PageSourceUnit
import app.playback2.PlayerSource
import app.playback2.PreloadSource
import app.playback2.TrackSource
import app.playqueue.addtracks.CurrentTrackObservable
import app.preload2.CrossfadeEnabledSource
import app.preload2.PreloadEventSource
import app.preload2.PreloadSignalSource
import app.preload2.TrackStateFlow
import app.preload2.TrackStateSource
import app.repository.ItemRepository
import org.koin.dsl.module
import playback.player.PlayerControls
import subscription.SubscriptionManager
import transition.TransitionHandler
import visualizer.VisualizerConfig
import visualizer.VisualizerRenderer

/**
 * Within each definition block, this is the Scope and it is the ParametersHolder, which is why
 * every builder is handed (this, it).
 */
val RootModule = module {
    single<ItemRepository> { PipelineSingletonDefinition(this, it) }
    // As a single, one ProgressPipelineApi exists per Koin instance; PlayerFactory resolves it, so
    // each CurrentTrackObservable it builds shares that same pipeline.
    single<ProgressPipelineApi> { ProgressPipelineDefinition(this, it) }
    factory<IntegerSourceTyped> { IntegerSourceTypedDefinition(this, it) }
    factory<playback.bridge.IntListener> { IntListenerDefinition(this, it) }
    single<ProgressObserver> { PlayerStateFactory.fromKoin(this, it) }
    factory<BooleanSource3> { CastQueueControllerFactory(this, it) }
    factory<PageSourceTyped2> { CastMediaRouterFactory(this, it) }
    factory<PageSource> { CastDiscoveryFactory(this, it) }
    factory<ProgressSource> { CastSessionControllerFactory(this, it) }
    factory<PageSourceTyped> { ShuffleFactory.fromKoin(this, it) }
    factory<ItemSource> { CastDeviceCallbacksFactory(this, it) }
    factory<ItemProvider> { CastStateObserverFactory(this, it) }
    factory<PageSourceUnit> { VolumeControllerFactory(this, it) }
    factory<PreloadSource> { CastSessionFacadeFactory(this, it) }
    // LibraryFactory2 returns a PreloadStateCombiner, but only the declared type
    // PreloadSignalSource is registered, so callers must request that type rather than the
    // concrete class.
    factory<PreloadSignalSource> { LibraryFactory2(this, it) }
    factory<CurrentTrackObservable> { PlayerFactory.fromKoin(this, it) }
    factory<BooleanSource> { ScreenStateDefinition(this, it) }
    factory<PlayerSource> { ResultSourceDefinition(this, it) }
    factory<IntegerSource> { CachePoolDefinition(this, it) }
    factory<TrackSource> { ReadingProgressFactory(this, it) }
    factory<BooleanSource2> { DownloadQueueFactory(this, it) }
    factory<SubscriptionManager> { SettingsViewModelFactory.fromKoin(this, it) }
    single<PlayerControls> { CoreServiceDefinition.fromKoin(this, it) }
    factory<CrossfadeEnabledSource> { ChartDataDefinition.fromKoin(this, it) }
    factory<PreloadEventSource> { SettingsDataSourceDefinition.fromKoin(this, it) }
    single<TransitionHandler> { LoggerDefinition.fromKoin(this, it) }
    factory<TrackStateFlow> { ReplayDefinition.fromKoin(this, it) }
    factory<TrackStateSource> { DownloadDefinition.fromKoin(this, it) }
    factory<VisualizerRenderer> { OfflineDefinition.fromKoin(this, it) }
    factory<VisualizerConfig> { VisualizerConfigDefinition(this, it) }
}
