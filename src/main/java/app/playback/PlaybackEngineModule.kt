package app.playback

import app.di10.AccountUseCaseDefinition
import app.di13.CacheEntryFactory
import app.di13.CacheStoreFactory
import app.di13.ContentRepositoryFactory
import app.di13.PlaybackViewModelFactory
import app.mediasession2.MediaSessionCallback
import app.notification.ShuffleModeChangeSink
import app.playback.notification.PlaybackSessionSource
import app.result.ResultStore
import app.shuffle.event.ShuffleModeChangeTracker
import org.koin.dsl.module
import pm0.fromKoin
import radio.RadioPlayUseCase
import radio.RadioPlayUseCaseImpl

/**
 * The playback engine's core: the one store of its actions, the controls that send into it, and
 * the media session's play, pause and stop requests, by the di13 definitions; the mix radio's play;
 * the shuffle mode changes' reports; the media session's callback, by its constructor's order.
 */
val playbackEngineModule = module {
    single { ResultStore() }
    single { AccountUseCaseDefinition(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory { PlaybackViewModelFactory(this, it) as PlaybackSessionSource }
    factory { CacheStoreFactory(this, it) as HandleStreamEvent }
    factory { ContentRepositoryFactory(this, it) as HandleStreamAction }
    factory { CacheEntryFactory(this, it) as ProcessTrackOptional }
    factory<RadioPlayUseCase> { RadioPlayUseCaseImpl(get(), get()) }
    factory<ShuffleModeChangeSink> { ShuffleModeChangeTracker(get()) }
    // The playback notification: its ready signal (the app in the foreground), its requests (ReadyGate) and its
    // cancel, which PlaybackSettingsCoordinator joins.
    factory { app.di13.QueueFactory(this, it) as app.playback.gate.ReadySignal }
    single { app.di13.ScheduleSingleton(this, it) as trackinfo.TrackInfoSource }
    factory<app.notification.PlaybackNotificationListener> { app.di10.PresenterDefinition(this, it) }
    // The media actions' steps (MediaActionDependencies): reset, stop a live stream, the queue's start steps.
    factory<player.control.ResetUseCase> { player.control.ResetAction(get()) }
    factory<app.radio3.StreamingConfig> { app.di10.ListViewModelDefinition.fromKoin(this, it) }
    factory<playback.startup.ConditionalStep> { app.di10.SearchViewModelDefinition.fromKoin(this, it) }
    factory { app.di10.ArtistDefinition.fromKoin(this, it) as app.playqueue.addtracks.RepeatAwarePlayback }
    factory { app.di10.PlaybackViewModelDefinition.fromKoin(this, it) as playback.startup.StartupStep }
    factory<music.queue.playqueue.QueueIndexSourceType> { app.di18.PlayerStoreFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as music.queue.playqueue.QueueIndexSourceType }
    // The media actions (MediaActionsProcessor, which PlaybackSettingsCoordinator runs) with their steps.
    factory<app.playback.actions.MediaActionSource> { app.di10.ComposerDefinition(this, it) }
    factory { app.di13.TrackPlayerViewModelFactory(this, it) as app.mediaaction.MediaActionDependencies }
    factory<download.playback.DownloadSyncUseCase> { app.di10.StatisticsUseCaseDefinition.fromKoin(this, it) }
    factory<player.control.PlayWithParamsUseCase> { player.control.PlayWithParamsAction(get(), get(), get()) }
    factory { get<app.notification.NotificationServiceStarter>() as app.playback.post.PostStartAction }
    factory<download.playback.DownloadCheckUseCase> { app.di10.SessionDefinition(this, it) }
    factory<app.radio3.RadioStreamFactory> { app.di10.ReminderViewModelDefinition.fromKoin(this, it) }
    factory { app.di10.PlaybackSettingsDefinition.fromKoin(this, it) as player.control.ConditionalActionUseCase }
    factory<player.control.PlaybackStateActionUseCase> { app.di10.SessionUseCaseDefinition.fromKoin(this, it) }
    factory { errors.PlaybackErrorHandler() }
    factory<app.remote.control.PlayAction> {
        app.remote.control.RemotePlayAction(get(), app.dispatch3.HandlerScopedExecutor(app.dispatch3.DispatchScope.MainScope))
    }
    single<settings.SettingsRepository> { settings.PlaybackSettingsRepository(get(), get()) }
    // The queue's current track, readied on the player at the start (TrackPlayAction), and a resumed play request.
    factory<app.playback.actions.AudioFocusSource> { app.di10.WriterDefinition(this, it) }
    factory<app.preload.CompletableFactory> { app.preload.PlayerTrackLoader(get(), get()) }
    factory { MediaSessionCallback(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
