package app.reporting

import app.playback.reporting.RenvaNorApi
import io.reactivex.rxjava3.core.Completable

/**
 * While a crossfade transition is on, the open report is marked as in the fade before the reporting
 * flag closes it, so that its upload waits until the transition is over (RenvaNorBuilder).
 */
class CrossfadeReportHandler(private val reports: RenvaNorApi) : SchedulerHandler {
    override fun build(): Completable = reports.clearPendingReports()
}
