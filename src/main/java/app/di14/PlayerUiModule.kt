package app.di14

import app.connection.SleepTimerCountdown
import app.connection.SleepTimerSource
import app.connection.SleepTimerStreams
import app.di17.LyricsViewModelDefinition
import app.format.ResourceTimeFormatter
import app.sleeptimer.state.ChapterSleepSource
import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.NowPlayingRepository
import app.sleeptimer.state.NowPlayingState
import app.sleeptimer.state.SleepTimerTextSource
import app.sleeptimer.state.QueueStateHolder
import app.sleeptimer.state.SleepTimerActionSupplier
import app.sleeptimer.state.SleepTimerStopSource
import lyricsreporting.TrackRepository
import music.lyrics_reporting_api.LyricsReportScheduler
import music.lyrics_reporting_api.LyricsReportUploader
import c10.UploadLyricsReportUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.dsl.module
import lyricsdata.LyricsRepository
import pm0.fromKoin
import app.lyrics3.CachedLyricsSource
import app.lyrics3.LyricsSourceContract

/**
 * The player screens' definitions that no module in the build registers yet: the static lyrics
 * sheet's view model, a track's lyrics (all of its lines), the lyrics reports' repository and their
 * upload, and the sleep timer itself: its countdown, which the sheet's mode choice sets and which
 * stops playback when it runs out (its stop step), its time left as text, and the inputs of the sheet's view model
 * and of its options. The sheet's view models, its options and show/dismiss choices are bound by
 * AppModules.kt (app.di14.AppModules.appModule), which KoinStarter loads.
 */
val playerUiModule: Module = module {
    viewModel { LyricsViewModelDefinition.fromKoin(this, it) }
    factory<LyricsSourceContract> { CachedLyricsSource(get()) }
    single<TrackRepository> { LyricsReportScheduler(androidContext()) } bind LyricsRepository::class
    factory<UploadLyricsReportUseCase> { LyricsReportUploader(get()) }
    single { SleepTimerCountdown(get(), getOrNull()) } withOptions {
        bind<SleepTimerSource>()
        bind<SleepTimerStreams>()
        bind<sleeptimer.SleepTimer>()
    }
    factory<app.sleeptimer.state.SleepCompletableFactory> { app.sleeptimer.state.CompletableBuilder(get(), get(), get()) }
    factory<QueueStateHolder> { app.sleeptimer.state.SleepTimerActionHandler(get()) }
    factory<SleepTimerActionSupplier> { app.sleeptimer.state.SleepTimerStateSource(get()) }
    factory<NowPlayingState> { SleepTimerStopSource(get()) }
    factory<NowPlayingRepository> { ChapterSleepSource(get(), get(), get()) }
    factory<NowPlayingController> { SleepTimerTextSource(get(), get(), get(), ResourceTimeFormatter(get())) }
}
