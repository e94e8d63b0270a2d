package app.di14

import app.adapter.ModelAdapter
import app.casting.CastStateProvider
import app.connection.SleepTimerCountdown
import app.connection.SleepTimerSource
import app.connection.SleepTimerStreams
import app.casting.CloseActionSource
import app.casting.DismissActionSource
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
import model.choice.ChoiceAdapter
import nl.galtedex.SleepTimerLabelProvider
import sleeptimer.SleepTimerActionHandler
import sleeptimer.SleepTimerCancelHandler
import sleeptimer.SleepTimerOptionsSource
import sleeptimer.SleepTimerSelectionHandler
import sleeptimer.SleepTimerStateSource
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
 * The player screens' definitions that no module in the build registers yet: the sleep timer's
 * custom minutes and the static lyrics sheet's view models, a track's lyrics (all of its lines), the lyrics reports'
 * repository and their upload, and
 * AppModules.kt's sleep timer definitions whose classes are in (its show/dismiss choices, which the
 * launcher's and the maxi player's SleepTimerController follow), and the sleep timer itself: its
 * countdown, which the sheet's mode choice sets and which pauses playback when it runs out, and
 * its time left as text, and the sheet's view model with its options.
 * AppModules.kt (app.di14.AppModules) stays out of the build until the view models it binds are in.
 */
val playerUiModule: Module = module {
    viewModel { ProfileViewModelFactory(this, it) }
    viewModel { LyricsViewModelDefinition.fromKoin(this, it) }
    factory<LyricsSourceContract> { CachedLyricsSource(get()) }
    single<TrackRepository> { LyricsReportScheduler(androidContext()) } bind LyricsRepository::class
    factory<UploadLyricsReportUseCase> { LyricsReportUploader(get()) }
    single<ChoiceAdapter> { PlaybackStateStoreFactory(this, it) }
    factory<SleepTimerStateSource> { FavoritesControllerFactory(this, it) }
    factory<SleepTimerActionHandler> { TrackListControllerFactoryPlain(this, it) }
    factory<SleepTimerCancelHandler> { DownloadControllerFactory(this, it) }
    factory<SleepTimerLabelProvider> { RecentlyPlayedRepositoryFactory(this, it) }
    single<ModelAdapter> { SingleStoreFactory(this, it) }
    factory<CloseActionSource> { AnalyticsPresenterFactory(this, it) }
    factory<DismissActionSource> { AnalyticsReporterFactory(this, it) }
    factory<CastStateProvider> { AnalyticsLoggerFactory(this, it) }
    single { SleepTimerCountdown(get(), getOrNull()) } withOptions {
        bind<SleepTimerSource>()
        bind<SleepTimerStreams>()
        bind<sleeptimer.SleepTimer>()
    }
    factory<QueueStateHolder> { app.sleeptimer.state.SleepTimerActionHandler(get()) }
    factory<SleepTimerActionSupplier> { app.sleeptimer.state.SleepTimerStateSource(get()) }
    factory<NowPlayingState> { SleepTimerStopSource(get()) }
    factory<NowPlayingRepository> { ChapterSleepSource(get(), get(), get()) }
    factory<SleepTimerOptionsSource> { TrackListControllerFactory(this, it) }
    factory<SleepTimerSelectionHandler> { PlayerControllerFactory(this, it) }
    viewModel { QueueViewModelFactory(this, it) }
    factory<NowPlayingController> { SleepTimerTextSource(get(), get(), get(), ResourceTimeFormatter(get())) }
}
