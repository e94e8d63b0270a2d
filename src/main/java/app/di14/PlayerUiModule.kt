package app.di14

import app.di17.LyricsViewModelDefinition
import lyricsreporting.TrackRepository
import music.lyrics_reporting_api.LyricsReportScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pm0.fromKoin

/**
 * The player screens' definitions that no module in the build registers yet: the sleep timer's
 * custom minutes and the static lyrics sheet's view models, and the lyrics reports' repository.
 * AppModules.kt (app.di14.AppModules) stays out of the build until the view models it binds are in.
 */
val playerUiModule: Module = module {
    viewModel { ProfileViewModelFactory(this, it) }
    viewModel { LyricsViewModelDefinition.fromKoin(this, it) }
    single<TrackRepository> { LyricsReportScheduler(androidContext()) }
}
