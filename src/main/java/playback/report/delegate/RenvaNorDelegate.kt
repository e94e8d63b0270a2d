package playback.report.delegate

import app.playback.reporting.RenvaNorApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.q_2
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate
import reporting.api.PlaybackReporter

/**
 * Adapts PlaybackReporter to RenvaNorApi. Each override passes its argument unchanged to one
 * reporter call and returns that call's result as is.
 */
internal class RenvaNorDelegate(private val delegate: PlaybackReporter) : RenvaNorApi {

    override fun sendPendingReports(): Completable {
        return delegate.start()
    }

    override fun setReportingInterval(updateFrequency: Int): Completable {
        return delegate.reportProgress(updateFrequency)
    }

    override fun clearPendingReports(): Completable {
        return delegate.stop()
    }

    override fun reportPlayback(playbackProgress: PlaybackProgressUpdate): q_2<RenvaNor> {
        return delegate.reportPlayback(playbackProgress)
    }

    override fun setEnabled(isActive: Boolean): Completable {
        return delegate.setPlaybackActive(isActive)
    }
}
