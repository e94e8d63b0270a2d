package app.di24

import app.cast.remote.CastRemoteControl
import app.cast.remote.SyncRecovery
import app.device.DeviceTypeProvider
import app.device.DeviceTypeSource
import app.downloads.stop.AltStatusConsumer
import app.downloads.stop.StatusSupplier
import app.downloads.stop.SuspendedConsumer
import app.downloads.stop.SuspendedSource
import app.playback.volume.VolumeFractionSink
import app.playback.volume.VolumeFractionSupplier
import app.refresh.di.AlbumRefreshModule
import app.refresh.di.PlaylistRefreshModule
import app.service.provider.ServiceProvider
import app.subjects2.SubjectHolder
import app.sync3.SelectedPageGetter
import app.sync3.StringGetter
import cast.auth.CastAuthSource
import org.koin.dsl.module
import app.cast.CastRouteProvider
import app.cast.CastRouteRepository
import app.cast.OptionalRouteSource
import app.cast.RouteListSource
import app.graphql.response.ArtistQueryResponse
import app.navigation2.MediaRouteProvider
import app.observe.CredentialSource
import app.observe.CredentialSourceImpl
import app.observe.RefreshTrigger
import app.observe.RequestConsumer
import app.observe.Trigger
import app.observe.UpdateConsumer
import fenlevik.FenleVikViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import playback.state2.ActionConsumer
import playback.state2.PlaybackStateMachine
import playback.state2.PlaybackStateProvider
import playback.state2.StateProvider
import playback.state2.SubjectStateProvider
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import support.SupportArgsBuilder
import support.SupportEventSource
import support.SupportStateSource
import ui.navigation.Destination
import app.playback.queue.OptionalMediaSourceContract
import app.playback.queue.PlaybackSourceProvider
import app.queue.QueueStatusResolver
import app.remote.RemoteClientSource
import app.remote.control.RemoteStopAction
import app.remote.control.StopAction
import app.repeat.RepeatModeLoader
import app.repeat.RepeatModeReader
import app.repeat.RepeatModeSaver
import app.repeat.RepeatModeWriter
import app.repository.PlaybackRepository
import app.repository.SessionRepository
import app.repository.SessionStateBuilder
import playback.bridge.ProgressListenerImpl
import player.remote.RepeatModeAction
import player.remote.RepeatModeUpdater
import app.playback.queue.PlaybackSyncContract
import app.playback.queue.QueueSyncDeps
import app.playback.session.PlaybackSessionSyncer
import app.playback.session.SyncPlaybackSessionUseCase
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper
import playback.bridge.IntListener
import playback.bridge.IntListenerImpl
import app.di10.DownloadRequestFactory
import app.playback.delay.DelayProvider
import app.playback.source.SourceFactory
import player.control.DelayedPauseAction
import player.control.DelayedPauseUseCase
import pm0.fromKoin

/**
 * The cast remote control and what it takes, from this folder's definitions (the folder's whole
 * module is still out of the build): the launcher's volume keys and cast start flag read it.
 */
val castRemoteModule = module {
    single<CastRemoteControl>(definition = CastSession)
    factory<StatusSupplier>(definition = StatusSupplierFactory)
    factory<VolumeFractionSink>(definition = VolumeFractionSinkFactory)
    factory<VolumeFractionSupplier>(definition = BaseItemBinding)
    single<AlbumRefreshModule>(definition = EmptyStoreFactory)
    factory<AltStatusConsumer>(definition = TrackEventListener)
    single<SubjectHolder<Destination>>(definition = SubjectHolderFactory)
    factory<ActionConsumer>(definition = QueueTransitionHandler)
    // The cast button's state (the mini player's ChromecastViewModel): FeatureModule's StateProviderFactory and
    // StatusUpdate definitions, which exist nowhere; the session check asks the cast context on the main thread.
    factory<StateProvider> { SubjectStateProvider(get()) }
    factory<PlaybackStateProvider> { PlaybackStateMachine(get(), get(), get(), HandlerScopedExecutor(DispatchScope.MainScope)) }
    single<PlaylistRefreshModule>(definition = PlaylistRefreshFactory)
    factory<SuspendedConsumer>(definition = PlaybackController)
    factory<SuspendedSource>(definition = SuspendedSourceFactory)
    single<ServiceProvider>(definition = DefaultSettingsFactory)
    single<SyncRecovery>(definition = BaseRealm)
    single<CastAuthSource>(definition = SessionStoreFactory)
    factory<SupportStateSource>(definition = ComposedRepositoryFactory)
    factory<SupportArgsBuilder>(definition = WrappedRepositoryFactory)
    factory<SupportEventSource>(definition = CachedRepositoryFactory)
    factory<DeviceTypeSource> { DeviceTypeProvider(get()) }
    factory<StringGetter> { SelectedPageGetter(get()) }
    // The device list (FenleVikDialog): the media router's routes as FeatureModule names them (its
    // RouteListSourceFactory, MediaRouteProviderFactory, OptionalRouteSourceFactory and CoverCardBindingBase
    // exist nowhere); a selected route's connection is reported to the list, which then closes.
    single { ArtistQueryResponse() }
    factory<RequestConsumer> { UpdateConsumer(get()) }
    factory<CredentialSource> { CredentialSourceImpl(get()) }
    factory<Trigger> { RefreshTrigger(get()) }
    factory { MediaRouteProvider() }
    factory<RouteListSource> {
        CastRouteRepository(androidContext(), get(), get(), get(), get(), HandlerScopedExecutor(DispatchScope.MainScope))
    }
    factory<OptionalRouteSource> { CastRouteProvider(androidContext(), get(), get()) }
    viewModel { FenleVikViewModel(get(), get(), get()) }
    // The cast device's remote client, by app/di10's CacheSingletonDefinition (one a container),
    // with its connection and playback events; the repeat mode that the play mode's button cycles, and
    // its sending to the device through the client while one is connected (SyncCoordinatorDefinition2), and
    // the device's stop.
    single { SessionRepository() }
    single { PlaybackRepository() }
    factory { SessionStateBuilder(get()) }
    factory<QueueStatusResolver> { ProgressListenerImpl(get()) }
    single<RemoteClientSource> { app.di10.CacheSingletonDefinition(this, it) }
    factory<OptionalMediaSourceContract> { PlaybackSourceProvider(get()) }
    factory<RepeatModeAction> { RepeatModeUpdater(get(), get(), HandlerScopedExecutor(DispatchScope.MainScope)) }
    factory<RepeatModeWriter> { RepeatModeSaver(get(), get(), get(), get()) }
    factory<RepeatModeReader> { RepeatModeLoader(get(), get(), get()) }
    factory<StopAction> { RemoteStopAction(get(), HandlerScopedExecutor(DispatchScope.MainScope)) }
    // The phone's queue loaded on the device (app/di10's SecondaryModule, out, binds the same:
    // CastQueueRepositoryFactory, CastQueueFactory, QueueLocalToRemoteMapperFactory and MainModule's IntListener).
    factory<SyncPlaybackSessionUseCase> { PlaybackSessionSyncer(get(), get(), get(), HandlerScopedExecutor(DispatchScope.MainScope), get()) }
    factory<PlaybackSyncContract> { QueueSyncDeps(get(), get(), get(), get(), get()) }
    factory { QueueLocalToRemoteMapper(get(), get()) }
    factory<IntListener> { IntListenerImpl(get()) }
    // The phone's stop when a session turns active (RemoteClientEventsInitializer), as app/di10's playerModule (out)
    // binds it: the service's stop, then the queue's pause (a live radio's on its own player). No file says what
    // DelayedPauseAction's delay step does (its definition is missing too): it does nothing.
    factory<DelayedPauseUseCase> { DelayedPauseAction(get(), object : DelayProvider { override fun run() = Unit }) }
    factory { DownloadRequestFactory.fromKoin(this, it) as SourceFactory }
}
