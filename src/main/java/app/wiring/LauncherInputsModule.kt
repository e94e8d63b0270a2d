package app.wiring

import app.calveza.QueueEventConsumer
import app.calveza.QueueEventHandler
import app.calveza.QueueEventSupplier
import app.calveza.QueueEventSupplierImpl
import app.contentevents.QueueEventBus
import app.di10.NotificationRepositoryDefinition
import app.di10.ProfileInteractorDefinition
import app.di10.SummaryUseCaseDefinition
import app.playqueue.usecase.ContentRequestHandler
import app.trace.playback.TracePlaybackStopUseCase
import player.control.PlayerFlagUseCase
import app.device.DefaultStringProvider
import app.device.StringProvider
import music.queue.playqueue.ClearPlayQueueCompletable
import music.queue.playqueue.CompletableSourceA
import app.airplanemode.launcher.AirplaneModeSettingsLauncher
import app.airplanemode.launcher.AirplaneModeSettingsLauncherImpl
import app.errorstate.ErrorStateFactory
import app.errorstate.ErrorStateMapper
import android.app.NotificationManager
import android.media.AudioManager
import app.cache.di.AudioManagerDefinition
import app.downloads.stop.ActiveStatusPredicate
import app.downloads.stop.BooleanSupplier
import app.foreground.ForegroundBuildable
import app.foreground.ForegroundObservableBuilder
import app.foreground.ForegroundStateHolder
import app.mixedcontent.MixedContentPreviewUseCase
import app.sync3.OptionalSingleFactory
import app.sync3.OptionalSource
import reporting.ErrorReporter
import app.playback.volume.VolumeDecrementer
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeIncrementer
import app.playback.volume.VolumeUpAction
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import music.queue.playqueue.CurrentTrackSingle
import music.queue.playqueue.CurrentTrackSource
import pm0.fromKoin
import radio.di.ZenvoTorRouterFactory
import org.greenrobot.eventbus.EventBus

/**
 * What the launcher's plugins take that no module in KoinStarter's list binds, from the di
 * folders' definitions where they compile (their own modules are still out of the build), else the
 * classes that the di folders build: the context menu's queue events, the
 * volume keys' actions, the cast start flag, and the mixed content preview (whether playing is
 * allowed is app/di20's cacheModule).
 */
val launcherInputsModule = module {
    single { QueueEventBus() }
    single<QueueEventSupplier> { QueueEventSupplierImpl(get()) }
    factory<QueueEventConsumer> { QueueEventHandler(get()) }
    factory<VolumeUpAction> { VolumeIncrementer(get(), get()) }
    factory<VolumeDownAction> { VolumeDecrementer(get(), get()) }
    // The system's audio service, as app/cache/di's MediaModule (out of the build) binds it: the volume dialog's system volume.
    single<AudioManager>(definition = AudioManagerDefinition)
    // The system's notification service, which renrerio's new-feature notifier posts to.
    single<NotificationManager> { androidContext().getSystemService(NotificationManager::class.java) }
    factory<BooleanSupplier> { ActiveStatusPredicate(get()) }
    // The playing track once, as the sleep timer's pick records it with its event.
    factory<CurrentTrackSource> { CurrentTrackSingle(get()) }
    factory<MixedContentPreviewUseCase> { ZenvoTorRouterFactory.fromKoin(this, it) }

    single<ErrorReporter> { ErrorReporter }
    // The string source of app/di20's cacheModule (its value holder and marker): no module binds it.
    factory<StringProvider> { DefaultStringProvider() }
    single { ForegroundStateHolder() }
    factory<ForegroundBuildable> { ForegroundObservableBuilder(get()) }
    factory<OptionalSource> { OptionalSingleFactory(get()) }
    // What the layout pages (the home and stations tabs) take: their error state and the profile header's state.
    factory<ErrorStateFactory> { ErrorStateMapper(get(), get(), get(), get(), get()) }
    factory<AirplaneModeSettingsLauncher> { AirplaneModeSettingsLauncherImpl(get()) }
    // What the deep link delegate's develop clear (app/di26's module) takes: on a developClear link it posts on the
    // event bus, clears the play queue and the playback session.
    single<EventBus> { EventBus.getDefault() }
    factory<CompletableSourceA> { ClearPlayQueueCompletable(get()) }
    // The session initializer's player flag: each player state's outcome and stop traces (app/di10's definitions;
    // its playerModule, which binds the traces, is out of the build).
    factory<PlayerFlagUseCase> { SummaryUseCaseDefinition.fromKoin(this, it) }
    factory<ContentRequestHandler> { ProfileInteractorDefinition.fromKoin(this, it) }
    factory<TracePlaybackStopUseCase> { NotificationRepositoryDefinition.fromKoin(this, it) }
}
