/*
 * Module body that declares the app's dependency bindings on the given declaration object.
 * Singleton entries go through androidx.activity.result.d_2.n, and the value it returns is handed
 * to declare.b when declare.a is set. Factory entries go straight to
 * ModuleRegistration.registerFactory. Each entry pairs a type key with the factory object that
 * builds it. Factories look up their inputs only when they are invoked, inside their own invoke
 * bodies.
 */
package app.di3

import app.di3.ModuleRegistry as ModuleRegistration
import java.util.concurrent.Semaphore
import app.analytics2.LoginEventMapper
import app.analytics2.SingleNotificationSeenEventMapper
import app.daldezo.CarModeFlow
import app.daldezo.OutputRouteFlow
import renvanor.RenvaNorRepository
import app.analytics.playback.OptionalReportSupplier
import app.analytics.playback.RenvaNorProcessor
import app.analytics.playback.PlaybackStatusSink
import app.analytics.playback.ReportStatusSupplier
import reportstorage.StoredPlaybackReportRepository
import app.viewstate.StateUpdateConsumer
import app.viewstate.TrackingStateFunction
import app.viewstate.TrackingStateStore

object AppModuleDefinition : Function1<tm0.a_2, Unit> {
    override fun invoke(declare: tm0.a_2) {
        // Entries passing 1 use factories marked singleton, and entries passing 2 use factories
        // marked factory. This key is served by a RenvaNorStore, so StoreAdapterFactory's
        // cast requires RenvaNorStore to be a StoredPlaybackReportRepository.
        val preferencesStore = androidx.activity.result.d_2.n(
            pm0.a_2(
                wm0.b_2.c,
                StoredPlaybackReportRepository::class,
                null,
                PreferencesStoreFactory,
                1
            ),
            declare
        )

        // The value is passed to declare.b only when declare.a is true; the same check follows
        // every singleton entry here.
        if (declare.a) {

            declare.b(preferencesStore)
        }
        // This is the one shared TrackingStateStore. ServiceFactory and RepositoryFactory wrap it
        // for TrackingStateFunction and StateUpdateConsumer further down.
        val trackingStore = androidx.activity.result.d_2.n(
            pm0.a_2(
                wm0.b_2.c,
                TrackingStateStore::class,
                null,
                DefaultSingleFactory,
                1
            ),
            declare
        )

        if (declare.a) {

            declare.b(trackingStore)
        }
        // RenvaNorRepository resolves to StoreAdapter. PlaybackFactory, SyncWorkerFactory,
        // LoaderFactory and ObserverFactory all depend on it.
        val storeAdapter = androidx.activity.result.d_2.n(
            pm0.a_2(
                wm0.b_2.c,
                RenvaNorRepository::class,
                null,
                StoreAdapterFactory,
                1
            ),
            declare
        )

        if (declare.a) {

            declare.b(storeAdapter)
        }
        // This key is served by a new RenvaNorReducer on each resolution. Its inputs include the
        // Semaphore, ReportStatusSupplier, PlaybackStatusSink and OutputRouteFlow bindings
        // declared in this module.
        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                RenvaNorProcessor::class,
                null,
                SyncWorkerFactory,
                2
            ),
            declare
        )

        // This is a singleton with one permit, so every component that resolves it competes for
        // that same single permit.
        val semaphore = androidx.activity.result.d_2.n(
            pm0.a_2(
                wm0.b_2.c,
                Semaphore::class,
                null,
                SemaphoreFactory,
                1
            ),
            declare
        )

        if (declare.a) {

            declare.b(semaphore)
        }
        // ReportStatusSupplier, PlaybackStatusSink and OptionalReportSupplier each get a new
        // wrapper on every resolution. Each wrapper sits around the one shared RenvaNorRepository.
        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                ReportStatusSupplier::class,
                null,
                LoaderFactory,
                2
            ),
            declare
        )

        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                PlaybackStatusSink::class,
                null,
                ObserverFactory,
                2
            ),
            declare
        )

        // CarModeFlow is served by a new UiModeCarDetector built from the Context binding.
        // OutputRouteFlow below resolves CarModeFlow, so each OutputRouteResolver gets its own
        // detector.
        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                CarModeFlow::class,
                null,
                ContextBoundFactory,
                2
            ),
            declare
        )

        // OutputRouteFlow resolves to an OutputRouteResolver that combines ChromecastConnectedFlow
        // with CarModeFlow.
        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                OutputRouteFlow::class,
                null,
                CompositeFactory,
                2
            ),
            declare
        )

        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                OptionalReportSupplier::class,
                null,
                PlaybackFactory,
                2
            ),
            declare
        )

        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                TrackingStateFunction::class,
                null,
                ServiceFactory,
                2
            ),
            declare
        )

        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                StateUpdateConsumer::class,
                null,
                RepositoryFactory,
                2
            ),
            declare
        )

        // Both analytics mappers take the StringResolver binding. LoginEventMapper is served by
        // NotificationCountsMapperImpl, and SingleNotificationSeenEventMapper by
        // NotificationSeenEventMapper.
        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                LoginEventMapper::class,
                null,
                NavigationFactory,
                2
            ),
            declare
        )

        ModuleRegistration.registerFactory(
            pm0.a_2(
                wm0.b_2.c,
                SingleNotificationSeenEventMapper::class,
                null,
                RouterFactory,
                2
            ),
            declare
        )
    }
}
