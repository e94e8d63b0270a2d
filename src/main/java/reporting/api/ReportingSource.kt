package reporting.api

import io.reactivex.rxjava3.internal.operators.completable.d_2
import playback.PlaybackProgressUpdate

/**
 * Toggles reporting and reports one playback progress update per call. clear takes and returns
 * nothing.
 */
interface ReportingSource {

    fun setReportingEnabled(enabled : Boolean): d_2

    fun report(progressUpdate : PlaybackProgressUpdate) : io.reactivex.rxjava3.internal.operators.single.d_2<soltanex.music.reporting_api.core.domain.model.RenvaNor>

    fun clear()
}
