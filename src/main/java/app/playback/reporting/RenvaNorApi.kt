/*
 * Declares reporting operations as Completables that send, clear, enable or set the interval of
 * pending reports, plus one call that maps a playback progress update to a RenvaNor;
 * setReportingEnabled and report only forward to setEnabled and reportPlayback.
 */
package app.playback.reporting

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

interface RenvaNorApi {

    fun sendPendingReports(): Completable

    fun setReportingInterval(intervalSeconds: Int): Completable

    fun clearPendingReports(): Completable

    fun reportPlayback(playbackProgressUpdate: PlaybackProgressUpdate): Single<RenvaNor>

    fun setEnabled(enabled: Boolean): Completable

    // The names that the toggle and the track mapper call them by.
    fun setReportingEnabled(enabled: Boolean): Completable = setEnabled(enabled)

    fun report(playbackProgressUpdate: PlaybackProgressUpdate): Single<RenvaNor> = reportPlayback(playbackProgressUpdate)
}
