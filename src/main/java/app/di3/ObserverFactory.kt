package app.di3

import renvanor.RenvaNorRepository
import app.analytics.playback.StatusSinkAdapter

/**
 * Served under PlaybackStatusSink. Each call wraps the resolved RenvaNorRepository in a new
 * adapter.
 */
object ObserverFactory : Function2<xm0.d_2, um0.a_2, StatusSinkAdapter> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): StatusSinkAdapter {
        val r = StatusSinkAdapter(
            p1.a(
                null, RenvaNorRepository::class, null
            ) as RenvaNorRepository
        )

        return r
    }
}
