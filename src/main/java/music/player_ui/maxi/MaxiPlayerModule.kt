package music.player_ui.maxi

import playback.queue.PlaybackToggleTarget
import app.calveza.ContextOptionClickHandler
import app.calveza.ContextOptionClickedConsumer
import app.calveza.ContextOptionClickedSupplier
import app.calveza.ContextOptionClickedSupplierImpl
import app.calveza.QueueEventConsumer
import app.calveza.QueueEventHandler
import app.contentevents.ContextOptionClickedBus
import app.di13.ProfileViewModelFactory
import app.di13.SessionViewModelFactory
import app.di13.SettingsViewModelFactory
import app.nowplaying.NowPlayingViewModel
import app.playback.viewmodel.PlaybackViewModel
import app.playback.progress.ProgressPipelineApi
import app.playback2.ItemSource
import app.playback2.ItemStreamSource
import app.playback2.PageSourceUnit
import app.di13.ViewModelPanelFactory
import app.playbackcontrols.PlaybackControlsViewModel
import app.player.seekbar.SeekBarViewModel
import app.trackinfo.TrackInfoViewModel
import logging.Logger
import notificationplayer.NotificationPlayerProvider
import notificationplayer.QueueSkipBack
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import playback.queue.RepeatModeSettingTarget
import playback.queue.RepeatModeTarget

/**
 * The maxi player's view models that no loaded module binds: its playback controls', its track
 * details' (with the breadcrumb that its fragment gives) and, by the player screen's definition, its
 * seek bar's (with its inputs: the seek on the progress pipeline, whether the progress comes from the
 * player itself, the repeat mode target); the context menu's open requests (into the bus that the launcher's supplier reads) and
 * its clicked options; the skip back that the controls and the media session run; its play mode's
 * (shuffle, repeat, queue and track details buttons) its top bar's (the session's title) and its cover pager's (a live radio's cover).
 */
val maxiPlayerModule = module {
    viewModel { PlaybackControlsViewModel(get(), get(), get(), get<PlaybackToggleTarget>(), get(), get(), get(), get(), get()) }
    viewModel { params -> TrackInfoViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<QueueEventConsumer> { QueueEventHandler(get()) }
    single { ContextOptionClickedBus() }
    factory<ContextOptionClickedConsumer> { ContextOptionClickHandler(get()) }
    factory<ContextOptionClickedSupplier> { ContextOptionClickedSupplierImpl(get()) }
    factory<NotificationPlayerProvider> { QueueSkipBack(get()) }
    viewModel { ViewModelPanelFactory(this, it) as SeekBarViewModel }
    factory<ItemSource> {
        val pipeline = get<ProgressPipelineApi>()
        ItemSource { pipeline.seek(it) }
    }
    factory<PageSourceUnit> { ItemStreamSource(get()) }
    factory<RepeatModeTarget> { RepeatModeSettingTarget(get()) }
    viewModel { ProfileViewModelFactory(this, it) }
    viewModel { SettingsViewModelFactory(this, it) as PlaybackViewModel }
    viewModel { SessionViewModelFactory(this, it) as NowPlayingViewModel }
    factory { Logger() }
}
