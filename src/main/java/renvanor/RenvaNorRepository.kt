package renvanor

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import playback.report2.EndReason

/**
 * The playback report of the track that plays, and why the last reported track ended.
 */
interface RenvaNorRepository {
    var report: AnalyticsRenvaNor?
    var endReason: EndReason
}
