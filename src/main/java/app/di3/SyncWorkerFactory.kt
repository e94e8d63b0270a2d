package app.di3

import java.util.concurrent.Semaphore
import app.daldezo.OutputRouteFlow
import renvanor.RenvaNorRepository
import app.analytics.playback.RenvaNorReducer
import app.analytics.playback.PlaybackStatusSink
import app.analytics.playback.ReportStatusSupplier
import app.tracking.TrackingEventSink

/**
 * Builds a RenvaNorReducer from six resolved dependencies, passed in constructor order. Each
 * is cast to its requested type and throws if the type differs.
 */
object SyncWorkerFactory : Function2<xm0.d_2, um0.a_2, RenvaNorReducer> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RenvaNorReducer {
        val r = RenvaNorReducer(
            p1.a(
                null, TrackingEventSink::class, null
            ) as TrackingEventSink,
            p1.a(
                null, RenvaNorRepository::class, null
            ) as RenvaNorRepository,
            p1.a(
                null, ReportStatusSupplier::class, null
            ) as ReportStatusSupplier,
            p1.a(
                null, PlaybackStatusSink::class, null
            ) as PlaybackStatusSink,
            p1.a(
                null, Semaphore::class, null
            ) as Semaphore,
            p1.a(
                null, OutputRouteFlow::class, null
            ) as OutputRouteFlow
        )

        return r
    }
}
