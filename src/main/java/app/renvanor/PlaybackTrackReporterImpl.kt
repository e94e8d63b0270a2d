/*
 * Reports a progress update through ReportingSource and returns its Single unchanged; callers such
 * as TrackPlaybackMapper turn it into a Maybe.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Single
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate
import reporting.api.ReportingSource

class PlaybackTrackReporterImpl(private val reportApi: ReportingSource) : PlaybackTrackReporter {
    override fun map(trackUpdate: PlaybackProgressUpdate): Single<RenvaNor> =
        reportApi.report(trackUpdate)
}
