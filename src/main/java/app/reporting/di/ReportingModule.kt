/*
 * Registers the reporting and playback-report dependencies in one Koin module. Definitions
 * declared with single share one instance per Koin container, while factory definitions build a
 * new object on each lookup. Constructor arguments are resolved by type through get(), except for
 * the Realm configuration, which is registered and looked up under the
 * "reports_realm_configuration" qualifier.
 */
package app.reporting.di

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.playback.reporting.RenvaNorApi
import app.playback4.RenvaNorStore
import app.playback4.PlaybackTracker
import app.renvanor.RenvaNorProvider
import app.renvanor.RenvaNorSource
import app.renvanor.RenvaNorSupplier
import app.renvanor.PlaybackResetAction
import app.renvanor.PlaybackResetHandler
import app.renvanor.PlaybackTickFactory
import app.renvanor.PlaybackTickFactoryImpl
import app.renvanor.PlaybackTickSource
import app.renvanor.PlaybackToggleHandler
import app.renvanor.PlaybackToggleListener
import app.renvanor.PlaybackToggleMapper
import app.renvanor.PlaybackToggleMapperImpl
import app.renvanor.PlaybackTrackMapper
import app.renvanor.PlaybackTrackMapperImpl
import app.renvanor.PlaybackTrackReporter
import app.renvanor.PlaybackTrackReporterImpl
import io.realm.RealmConfiguration
import soltanex.music.reporting_api.core.data.model.RealmPlaybackReportsModule
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playback.RenvaNorMapper
import playback.report.delegate.RenvaNorDelegate
import app.valrizo.RenvaNorRepository
import playback.report.RealmRenvaNorStore
import reporting.playback.ReportSubmitAction
import reporting.playback.ReportSubmitActionImpl
import reporting.playback.RenvaNorProviderImpl
import reporting.playback.SyncCompletableProvider
import reporting.playback.SyncProviderImpl
import reporting.playback.RenvaNorProvider as StoredReportProvider
import reporting.api.PlaybackReporter
import reporting.api.ReportingSource

/**
 * Koin creates singles lazily, so each constructor here first runs when its type is first
 * requested.
 */
val reportingModule = module {
    single<ReportingSource> {
        // All five collaborators are resolved from the container by type, so each must have a
        // definition somewhere in the loaded modules.
        PlaybackTracker(
            localPlaybackStore = get(),
            createRenvaNor = get(),
            platformIdentifier = get(),
            schedulerHandler = get(),
            localEntityExistsService = get()
        )
    }

    // This RenvaNorProvider is the app.renvanor type; the reporting.playback type with the same
    // simple name is bound separately further down under its import alias.
    single<RenvaNorProvider> {
        PlaybackTickSource(get())
    }

    factory<PlaybackTickFactory> {
        PlaybackTickFactoryImpl(get(), get(), get())
    }

    factory<PlaybackToggleListener> {
        PlaybackToggleHandler(get(), get())
    }

    factory<PlaybackTrackMapper> {
        PlaybackTrackMapperImpl(get())
    }

    factory<RenvaNorSupplier> {
        RenvaNorSource(get(), get(), get(), get(), get())
    }

    factory<PlaybackTrackReporter> { PlaybackTrackReporterImpl(get()) }
    factory<PlaybackResetAction> {
        PlaybackResetHandler(get())
    }

    factory<PlaybackToggleMapper> {
        PlaybackToggleMapperImpl(get())
    }

    factory<SyncCompletableProvider> {
        SyncProviderImpl(get(), get(), get(), get())
    }

    // StoredReportProvider is the import alias for reporting.playback.RenvaNorProvider, which
    // keeps it apart from the app.renvanor binding above.
    factory<StoredReportProvider> {
        RenvaNorProviderImpl(get())
    }

    factory<ReportSubmitAction> {
        ReportSubmitActionImpl(get())
    }

    single<RenvaNorRepository> {
        // The configuration is fetched by qualifier, and the executor comes from its own
        // ScopedExecutor.create call on the steady background scope.
        RealmRenvaNorStore(get(named("reports_realm_configuration")), ScopedExecutor.create(DispatchScope.SteadyBackgroundScope))
    }

    // As a factory, this builds a new RealmPlaybackReportsModule on every lookup and returns its
    // realmConfiguration.
    factory<RealmConfiguration>(named("reports_realm_configuration")) {
        RealmPlaybackReportsModule().realmConfiguration
    }

    single<RenvaNorApi> {
        RenvaNorDelegate(
            delegate = get()
        )
    }

    single<PlaybackReporter> {
        // The report mapper is built directly instead of being resolved from the container, and
        // this single gets its own ScopedExecutor.create call.
        RenvaNorStore(
            propertyValidator = get(named("reports_realm_configuration")),
            reportMapper = RenvaNorMapper(),
            synchronizationController = ScopedExecutor.create(DispatchScope.SteadyBackgroundScope)
        )
    }
}
