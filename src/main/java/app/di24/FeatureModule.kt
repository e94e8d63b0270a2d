/*
 * Declares the Koin module that maps each interface type to the lambda that builds it, so callers
 * resolve interfaces and never name implementations. Entries declared with single build one
 * instance on the first request and hand that same instance to every later request in the Koin
 * container, while factory entries build a new instance on each request. Factories that resolve a
 * single, such as those taking CastAuthSource or AlbumRefreshModule, therefore get fresh objects
 * that share the single's state. Each lambda resolves its dependencies through Scope.get only when
 * it runs, so the order of entries in this block does not matter, but every type a lambda requests
 * must be bound in the loaded modules.
 */
package app.di24

import app.daldezo.ChromecastConnectedFlow
import app.cast.BooleanSource
import app.cast.OptionalRouteSource
import app.cast.RouteListSource
import app.cast.SessionSource
import app.cast.remote.CastRemoteControl
import app.cast.remote.SyncRecovery
import app.downloads.stop.AltStatusConsumer
import app.downloads.stop.AltStatusFlowSource
import app.downloads.stop.BooleanFlowSource
import app.downloads.stop.BooleanSupplier
import app.downloads.stop.StatusFlowSource
import app.downloads.stop.StatusSupplier
import app.downloads.stop.SuspendedConsumer
import app.downloads.stop.SuspendedSource
import app.graphql.response.ArtistQueryResponse
import app.navigation2.MediaRouteProvider
import app.observe.RequestConsumer
import app.observe.CredentialSource
import app.observe.ThemeSource
import app.observe.ValueSource
import app.playback.volume.SystemVolumeSource
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeFractionSink
import app.playback.volume.VolumeFractionSupplier
import app.playback.volume.VolumeLevelSink
import app.playback.volume.VolumeStateObservableSource
import app.playback.volume.VolumeStateSource
import app.playback.volume.VolumeUpAction
import app.refresh.di.AlbumRefreshModule
import app.refresh.di.PlaylistRefreshModule
import app.service.provider.ServiceProvider
import app.subjects2.SubjectHolder
import cast.auth.CastAuthSource
import org.koin.dsl.module
import playback.state2.ActionConsumer
import playback.state2.PlaybackStateProvider
import playback.state2.StateProvider
import support.SupportArgsBuilder
import support.SupportArgsSource
import support.SupportEventSource
import support.SupportStateSource
import ui.navigation.Destination

/**
 * This value is what gets loaded into Koin. The type parameter of each entry is the key that
 * Scope.get looks up, so it must match exactly the class the factory lambdas request.
 */
val module = module {
    single<ArtistQueryResponse>(definition = ArtistQueryFactory)
    single<ServiceProvider>(definition = DefaultSettingsFactory)
    factory<RouteListSource>(definition = RouteListSourceFactory)
    factory<MediaRouteProvider>(definition = MediaRouteProviderFactory)
    factory<ThemeSource>(definition = ThemeSourceFactory)
    factory<VolumeStateSource>(definition = VolumeStateSourceFactory)
    factory<VolumeLevelSink>(definition = VolumeLevelSinkFactory)
    factory<CredentialSource>(definition = CoverCardBindingBase)
    factory<RequestConsumer>(definition = ConsumerFactory)
    single<SyncRecovery>(definition = BaseRealm)
    // Koin keys definitions by class, so the Destination type argument is not part of the key and
    // a second SubjectHolder binding would clash with this one.
    single<SubjectHolder<Destination>>(definition = SubjectHolderFactory)
    factory<PlaybackStateProvider>(definition = StatusUpdate)
    factory<StateProvider>(definition = StateProviderFactory)
    factory<ActionConsumer>(definition = QueueTransitionHandler)
    factory<SessionSource>(definition = SessionSourceFactory)
    factory<StatusSupplier>(definition = StatusSupplierFactory)
    factory<StatusFlowSource>(definition = TransitionListener)
    factory<AltStatusConsumer>(definition = TrackEventListener)
    factory<BooleanSupplier>(definition = BooleanSupplierFactory)
    factory<ChromecastConnectedFlow>(definition = ChromecastConnectedFactory)
    factory<BooleanFlowSource>(definition = CrossfadePlayer)
    factory<VolumeFractionSink>(definition = VolumeFractionSinkFactory)
    factory<VolumeFractionSupplier>(definition = BaseItemBinding)
    factory<VolumeStateObservableSource>(definition = VolumeStateObservableFactory)
    factory<ValueSource>(definition = PlayerServiceFactory)
    factory<SystemVolumeSource>(definition = AudioControllerFactory)
    // Because this is a single, every consumer of CastAuthSource, including the support builders
    // below, gets the same CastAuthenticator. That instance is built on the first request, from a
    // SupportStateSource that is freshly built at that moment.
    single<CastAuthSource>(definition = SessionStoreFactory)
    // Because this is a single, each AltFlowSource built for AltStatusFlowSource wraps this same
    // AlbumRefreshModule.
    single<AlbumRefreshModule>(definition = EmptyStoreFactory)
    factory<SupportStateSource>(definition = ComposedRepositoryFactory)
    factory<SupportArgsBuilder>(definition = WrappedRepositoryFactory)
    factory<SupportEventSource>(definition = CachedRepositoryFactory)
    factory<SupportArgsSource>(definition = LocalRepositoryFactory)
    factory<AltStatusFlowSource>(definition = StoreBackedFactory)
    // out of the build: factory<ProfileSource>(definition = ProfileSourceFactory)  (profile.ProfileSource, no file holds it nor its definition)
    factory<VolumeDownAction>(definition = VolumeDownActionFactory)
    factory<VolumeUpAction>(definition = VolumeUpActionFactory)
    factory<OptionalRouteSource>(definition = OptionalRouteSourceFactory)
    factory<BooleanSource>(definition = BooleanSourceFactory)
    single<PlaylistRefreshModule>(definition = PlaylistRefreshFactory)
    factory<SuspendedConsumer>(definition = PlaybackController)
    factory<SuspendedSource>(definition = SuspendedSourceFactory)
    single<CastRemoteControl>(definition = CastSession)
}
