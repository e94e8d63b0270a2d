package app.analytics.playback

import playback.report2.EndReason

/**
 * Supplies why the last reported track ended, for the played-radio event.
 */
interface ReportStatusSupplier {
    val reportStatus: EndReason
}
