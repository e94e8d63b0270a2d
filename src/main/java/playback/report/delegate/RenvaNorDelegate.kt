package playback.report.delegate

import app.playback.reporting.RenvaNorApi
import io.reactivex.rxjava3.core.Completable
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate
import reporting.api.PlaybackReporter
import io.reactivex.rxjava3.core.Single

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

    override fun reportPlayback(playbackProgress: PlaybackProgressUpdate): Single<RenvaNor> {
        return delegate.reportPlayback(playbackProgress)
    }

    override fun setEnabled(isActive: Boolean): Completable {
        return delegate.setPlaybackActive(isActive)
    }
}
