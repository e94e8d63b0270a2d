package music.player_ui.maxi

import app.di13.ViewModelPanelFactory
import app.playbackcontrols.PlaybackControlsViewModel
import app.player.seekbar.SeekBarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The maxi player's view models that no loaded module binds: its playback controls' and, by the
 * player screen's definition, its seek bar's.
 */
val maxiPlayerModule = module {
    viewModel { PlaybackControlsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ViewModelPanelFactory(this, it) as SeekBarViewModel }
}
