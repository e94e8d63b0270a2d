package app.reporting.di

import app.playbackbuilder.RenvaNorBuilder
import app.playbackbuilder.RenvaNorBuilderImpl
import app.preload2.TrackStateSource
import app.preload2.TrackStateSourceImpl
import app.reporting.CrossfadeReportHandler
import app.reporting.LocalEntityExistsService
import app.reporting.SchedulerHandler
import app.valrizo.RenvaNorLoader
import org.koin.dsl.module
import player.control.CurrentTrackIdProvider
import player.control.CurrentTrackIdSource
import playback.report.ReportUploadRepository
import playbackstore.PlaybackStore
import reporting.playback.ReportUploadAction
import reporting.playback.ReportUploadActionImpl

/**
 * What the playback reports take beside reportingModule: the upload (RxUploadRenvaNorWorker's upload
 * action and the report's work data), the player's transitions and current item, which the reports
 * read, and the reporting initializer's transition handling.
 */
val reportUploadModule = module {
    factory<RenvaNorLoader> { ReportUploadRepository(get()) }
    factory<ReportUploadAction> { ReportUploadActionImpl(get()) }
    factory { PlaybackStore() }
    factory<TrackStateSource> { TrackStateSourceImpl(get()) }
    factory<CurrentTrackIdSource> { CurrentTrackIdProvider(get()) }
    factory<SchedulerHandler> { CrossfadeReportHandler(get()) }
    single<LocalEntityExistsService> { object : LocalEntityExistsService {} }
    factory<RenvaNorBuilder> { RenvaNorBuilderImpl(get(), get()) }
}
