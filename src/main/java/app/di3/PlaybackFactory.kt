package app.di3

import renvanor.RenvaNorRepository
import app.analytics.playback.ReportOptionalProvider

/**
 * Served under OptionalReportSupplier. Each call wraps the resolved RenvaNorRepository in a
 * new provider.
 */
object PlaybackFactory : Function2<xm0.d_2, um0.a_2, ReportOptionalProvider> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ReportOptionalProvider {

        val r = ReportOptionalProvider(
            p1.a(
                null,
                RenvaNorRepository::class,
                null
            ) as RenvaNorRepository
        )

        return r
    }
}
