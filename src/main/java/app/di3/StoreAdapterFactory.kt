package app.di3

import reportadapter.StoreAdapter
import reportstorage.StoredPlaybackReportRepository

/**
 * Serves RenvaNorRepository by adapting whatever the StoredPlaybackReportRepository key
 * resolves to.
 */
object StoreAdapterFactory : Function2<xm0.d_2, um0.a_2, StoreAdapter> {

    // singleton
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): StoreAdapter {

        val r = StoreAdapter(
            p1.a(
                null, StoredPlaybackReportRepository::class, null
            ) as StoredPlaybackReportRepository
        )

        return r
    }
}
