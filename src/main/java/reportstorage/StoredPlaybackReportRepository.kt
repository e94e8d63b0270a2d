package reportstorage

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor

/**
 * The stored analytics report of the track that plays (app.analytics.storage.RenvaNorStore keeps it
 * in the preferences).
 */
interface StoredPlaybackReportRepository {

    /** Passing null clears the stored report. */
    fun save(data: AnalyticsRenvaNor?)

    fun load(): AnalyticsRenvaNor?
}
