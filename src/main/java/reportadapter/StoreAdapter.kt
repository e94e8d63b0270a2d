package reportadapter

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import playback.report2.EndReason
import renvanor.RenvaNorRepository
import reportstorage.StoredPlaybackReportRepository

/**
 * The playback report repository over the stored report; the end reason is kept while the program
 * runs, and is ENDED until another is reported.
 */
class StoreAdapter(private val store: StoredPlaybackReportRepository) : RenvaNorRepository {

    override var report: AnalyticsRenvaNor?
        get() = store.load()
        set(value) = store.save(value)

    @Volatile
    override var endReason: EndReason = EndReason.ENDED
}
