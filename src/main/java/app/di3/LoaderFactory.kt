package app.di3

import renvanor.RenvaNorRepository
import app.analytics.playback.PlaybackStatusProvider

/**
 * Served under ReportStatusSupplier. Each call wraps the resolved RenvaNorRepository in a
 * new provider.
 */
object LoaderFactory : Function2<xm0.d_2, um0.a_2, PlaybackStatusProvider> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): PlaybackStatusProvider {
        val r = PlaybackStatusProvider(
            p1.a(
                null, RenvaNorRepository::class, null
            ) as RenvaNorRepository
        )

        return r
    }
}
