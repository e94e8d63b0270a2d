/*
 * Builds, as Koin definition lambdas, the cast remote control and the objects that wrap it or sit
 * beside it: status, volume, refresh, route and playback-state pieces. Each lambda takes a Scope
 * and a ParametersHolder, never reads the parameters, and pulls its dependencies from the scope by
 * type. What the built objects share therefore depends on registration: castRemoteModule keeps
 * CastRemoteControl, PlaylistRefreshModule and SubjectHolder<Destination> as singles, so the
 * wrappers built here over them each see one instance. Work that has to reach the main thread goes
 * through executors created for DispatchScope.MainScope.
 */
package app.di24

import app.cast.remote.CastRemoteControl
import app.cast.remote.CastRemoteController
import app.cast.remote.SyncFailureRecovery
import app.device.DeviceTypeSource
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.downloads.stop.AltStatusConsumer
import app.downloads.stop.AltStatusConsumerAdapter
import app.downloads.stop.StatusSource
import app.downloads.stop.SuspendedConsumer
import app.downloads.stop.SuspendedConsumerAdapter
import app.downloads.stop.SuspendedFlowSource
import app.downloads.stop.SuspendedSource
import app.playback.volume.AppVolumeSupplier
import app.playback.volume.PlayerVolumeSink
import app.refresh.di.AlbumRefreshModule
import app.refresh.di.PlaylistRefreshModule
import app.service.provider.ServiceProvider
import app.subjects2.SubjectHolder
import app.cast.remote.SyncRecovery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.state2.ActionConsumer
import playback.state2.ActionDispatcher
import support.SupportArgsBuilder
import support.SupportEventSource
import ui.navigation.Destination
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.cast.CastRouteProvider
import app.cast.CastRouteRepository
import app.cast.RouteConnectedSource
import app.cast.SessionActivator
import app.dispatch3.HandlerScopedExecutor
import app.downloads.stop.ActiveStatusPredicate
import app.downloads.stop.BooleanAdapter
import app.downloads.stop.BooleanFlowMapper
import app.downloads.stop.StatusFlowAdapter
import app.graphql.response.ArtistQueryResponse
import app.navigation2.MediaRouteProvider
import app.observe.CredentialSourceImpl
import app.observe.SettingsObserver
import app.observe.UpdateConsumer
import app.playback.volume.SystemVolumeSink
import app.playback.volume.VolumeDecrementer
import app.playback.volume.VolumeIncrementer
import app.playback.volume.VolumeStateObservable
import app.playback.volume.VolumeSupplierChooser
import playback.state2.PlaybackStateMachine
import playback.state2.SubjectStateProvider

/**
 * The cast remote control, one for the process: its session state goes to the support and refresh
 * streams bound beside it; session updates run on the main scope.
 */
internal val CastSession = { p0: Scope, p1: ParametersHolder ->
    CastRemoteController(
        p0.get(), p0.get<AltStatusConsumer>(), p0.get<SupportEventSource>(), p0.get<SupportArgsBuilder>(),
        p0.get<ActionConsumer>(), ScopedExecutor.create(DispatchScope.PlayerScope), ScopedExecutor.create(DispatchScope.MainScope),
        p0.get<SuspendedConsumer>(), p0.get<SuspendedSource>(), p0.get<SyncRecovery>(), p0.get<DeviceTypeSource>()
    )
}

/**
 * Wraps the CastRemoteControl from the scope; while castRemoteModule registers it as single, every
 * wrapper in this file gets the same instance.
 */
internal val StatusSupplierFactory = { p0: Scope, p1: ParametersHolder -> StatusSource(p0.get<CastRemoteControl>()) }

/**
 * Volume fractions are handed to the same cast remote control.
 */
internal val VolumeFractionSinkFactory = { p0: Scope, p1: ParametersHolder -> PlayerVolumeSink(p0.get<CastRemoteControl>()) }

/**
 * The volume supplier reads from that remote control too, so the sink and the supplier both work
 * against one cast session.
 */
internal val BaseItemBinding = { p0: Scope, p1: ParametersHolder -> AppVolumeSupplier(p0.get<CastRemoteControl>()) }

/**
 * AlbumRefreshModule is a single in castRemoteModule, so each new adapter from this factory feeds
 * the same module.
 */
internal val TrackEventListener = { p0: Scope, p1: ParametersHolder -> AltStatusConsumerAdapter(p0.get<AlbumRefreshModule>()) }

/**
 * Makes a new holder on each call; only the single registration in castRemoteModule lets the
 * dispatchers below share one.
 */
internal val SubjectHolderFactory = { p0: Scope, p1: ParametersHolder -> SubjectHolder<Destination>() }

/**
 * The dispatcher writes into whichever SubjectHolder<Destination> the scope resolves.
 */
internal val QueueTransitionHandler = { p0: Scope, p1: ParametersHolder -> ActionDispatcher(p0.get<SubjectHolder<Destination>>()) }

/**
 * Needs nothing from the scope.
 */
internal val PlaylistRefreshFactory = { p0: Scope, p1: ParametersHolder -> PlaylistRefreshModule() }

/**
 * The consumer side of PlaylistRefreshModule; because that module is a single, the source built
 * below reads the same instance.
 */
internal val PlaybackController = { p0: Scope, p1: ParametersHolder -> SuspendedConsumerAdapter(p0.get<PlaylistRefreshModule>()) }

/**
 * The source side over the same shared PlaylistRefreshModule.
 */
internal val SuspendedSourceFactory = { p0: Scope, p1: ParametersHolder -> SuspendedFlowSource(p0.get<PlaylistRefreshModule>()) }

/**
 * Recovery gets the scope's ServiceProvider and a fresh main-scope executor, so each call builds
 * its own executor.
 */
internal val BaseRealm = { p0: Scope, p1: ParametersHolder ->
    SyncFailureRecovery(p0.get<ServiceProvider>(), ScopedExecutor.create(DispatchScope.MainScope))
}

// The device module's (FeatureModule's) other definitions: the cast device list's routes, the volume dialog's
// system and cast volume, the cast state and the route's connection.
internal val ArtistQueryFactory = { p0: Scope, p1: ParametersHolder -> ArtistQueryResponse() }

/**
 * Only Context is named by type; the other four arguments are inferred from the constructor, and
 * route work goes to the main scope through a handler executor.
 */
internal val RouteListSourceFactory = { p0: Scope, p1: ParametersHolder ->
    CastRouteRepository(p0.get<Context>(), p0.get(), p0.get(), p0.get(), p0.get(), HandlerScopedExecutor(DispatchScope.MainScope))
}

internal val MediaRouteProviderFactory = { p0: Scope, p1: ParametersHolder -> MediaRouteProvider() }

/**
 * Context plus two dependencies inferred by type from the scope.
 */
internal val OptionalRouteSourceFactory = { p0: Scope, p1: ParametersHolder -> CastRouteProvider(p0.get<Context>(), p0.get(), p0.get()) }

/** The system volume, pushed again whenever a system setting changes (watched on the main thread). */
internal val ThemeSourceFactory = { p0: Scope, p1: ParametersHolder ->
    SettingsObserver(Handler(Looper.getMainLooper()), p0.get(), p0.get(), p0.get<Context>())
}

/**
 * All three arguments are resolved by their inferred constructor types.
 */
internal val VolumeStateSourceFactory = { p0: Scope, p1: ParametersHolder -> VolumeSupplierChooser(p0.get(), p0.get(), p0.get()) }

internal val VolumeLevelSinkFactory = { p0: Scope, p1: ParametersHolder -> SystemVolumeSink(p0.get(), p0.get(), p0.get()) }

/**
 * Combines one inferred dependency with the shared cast remote control.
 */
internal val VolumeStateObservableFactory = { p0: Scope, p1: ParametersHolder -> VolumeStateObservable(p0.get(), p0.get<CastRemoteControl>()) }

/**
 * Two dependencies inferred by type; the incrementer below takes the same shape.
 */
internal val VolumeDownActionFactory = { p0: Scope, p1: ParametersHolder -> VolumeDecrementer(p0.get(), p0.get()) }

internal val VolumeUpActionFactory = { p0: Scope, p1: ParametersHolder -> VolumeIncrementer(p0.get(), p0.get()) }

internal val CoverCardBindingBase = { p0: Scope, p1: ParametersHolder -> CredentialSourceImpl(p0.get()) }

internal val ConsumerFactory = { p0: Scope, p1: ParametersHolder -> UpdateConsumer(p0.get()) }

/**
 * Three inferred dependencies; the state machine's work runs through a main-scope handler
 * executor.
 */
internal val StatusUpdate = { p0: Scope, p1: ParametersHolder ->
    PlaybackStateMachine(p0.get(), p0.get(), p0.get(), HandlerScopedExecutor(DispatchScope.MainScope))
}

internal val StateProviderFactory = { p0: Scope, p1: ParametersHolder -> SubjectStateProvider(p0.get()) }

internal val SessionSourceFactory = { p0: Scope, p1: ParametersHolder -> SessionActivator(p0.get()) }

/**
 * Another wrapper over the shared cast remote control.
 */
internal val TransitionListener = { p0: Scope, p1: ParametersHolder -> StatusFlowAdapter(p0.get<CastRemoteControl>()) }

internal val BooleanSupplierFactory = { p0: Scope, p1: ParametersHolder -> ActiveStatusPredicate(p0.get()) }

internal val ChromecastConnectedFactory = { p0: Scope, p1: ParametersHolder -> BooleanAdapter(p0.get()) }

internal val CrossfadePlayer = { p0: Scope, p1: ParametersHolder -> BooleanFlowMapper(p0.get()) }

/**
 * Built from the scope's ServiceProvider, with its work on a main-scope handler executor.
 */
internal val BooleanSourceFactory = { p0: Scope, p1: ParametersHolder ->
    RouteConnectedSource(p0.get<ServiceProvider>(), HandlerScopedExecutor(DispatchScope.MainScope))
}
