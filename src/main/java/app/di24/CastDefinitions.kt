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

internal val StatusSupplierFactory = { p0: Scope, p1: ParametersHolder -> StatusSource(p0.get<CastRemoteControl>()) }

internal val VolumeFractionSinkFactory = { p0: Scope, p1: ParametersHolder -> PlayerVolumeSink(p0.get<CastRemoteControl>()) }

internal val BaseItemBinding = { p0: Scope, p1: ParametersHolder -> AppVolumeSupplier(p0.get<CastRemoteControl>()) }

internal val TrackEventListener = { p0: Scope, p1: ParametersHolder -> AltStatusConsumerAdapter(p0.get<AlbumRefreshModule>()) }

internal val SubjectHolderFactory = { p0: Scope, p1: ParametersHolder -> SubjectHolder<Destination>() }

internal val QueueTransitionHandler = { p0: Scope, p1: ParametersHolder -> ActionDispatcher(p0.get<SubjectHolder<Destination>>()) }

internal val PlaylistRefreshFactory = { p0: Scope, p1: ParametersHolder -> PlaylistRefreshModule() }

internal val PlaybackController = { p0: Scope, p1: ParametersHolder -> SuspendedConsumerAdapter(p0.get<PlaylistRefreshModule>()) }

internal val SuspendedSourceFactory = { p0: Scope, p1: ParametersHolder -> SuspendedFlowSource(p0.get<PlaylistRefreshModule>()) }

internal val BaseRealm = { p0: Scope, p1: ParametersHolder ->
    SyncFailureRecovery(p0.get<ServiceProvider>(), ScopedExecutor.create(DispatchScope.MainScope))
}
