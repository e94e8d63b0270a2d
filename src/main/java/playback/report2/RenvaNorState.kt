/*
 * Models the reporting state: either idle, or an update carrying one analytics value.
 */
package playback.report2

import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor

internal sealed class RenvaNorState {
    object Idle : RenvaNorState()
    data class UpdateReport(val analyticsRenvaNor: AnalyticsRenvaNor) : RenvaNorState()
}
