/*
 * Declares a reporting source: setReportingEnabled returns a CompletableDefer, report turns a
 * PlaybackProgressUpdate into a SingleDelayWithCompletable of RenvaNor, and clear returns nothing.
 */
package reporting.api

import playback.PlaybackProgressUpdate
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable

interface ReportingSource {

    fun setReportingEnabled(enabled : Boolean): CompletableDefer

    fun report(progressUpdate : PlaybackProgressUpdate) : SingleDelayWithCompletable<soltanex.music.reporting_api.core.domain.model.RenvaNor>

    fun clear()
}
