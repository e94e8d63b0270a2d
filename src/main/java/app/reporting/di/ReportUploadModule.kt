package app.reporting.di

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.valrizo.RenvaNorLoader
import app.valrizo.RenvaNorRepository
import io.realm.RealmConfiguration
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playback.report.RealmRenvaNorStore
import playback.report.ReportUploadRepository
import playbackstore.PlaybackStore
import reporting.playback.ReportSubmitAction
import reporting.playback.ReportSubmitActionImpl
import reporting.playback.ReportUploadAction
import reporting.playback.ReportUploadActionImpl
import soltanex.music.reporting_api.core.data.model.RealmPlaybackReportsModule

/**
 * What the playback report upload (RxUploadRenvaNorWorker) takes, while ReportingModule.kt is out of
 * the build: the reports' Realm and store, the submit and upload actions and the report's work data.
 */
val reportUploadModule = module {
    factory<RealmConfiguration>(named("reports_realm_configuration")) { RealmPlaybackReportsModule().realmConfiguration }
    single<RenvaNorRepository> {
        RealmRenvaNorStore(get(named("reports_realm_configuration")), ScopedExecutor.create(DispatchScope.SteadyBackgroundScope))
    }
    factory<ReportSubmitAction> { ReportSubmitActionImpl(get()) }
    factory<RenvaNorLoader> { ReportUploadRepository(get()) }
    factory<ReportUploadAction> { ReportUploadActionImpl(get()) }
    factory { PlaybackStore() }
}
