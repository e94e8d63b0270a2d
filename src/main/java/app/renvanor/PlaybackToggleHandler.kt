/*
 * Applies a toggle by setting the reporting-enabled flag on RenvaNorApi and then running the
 * report builder's Completable.
 */
package app.renvanor

import app.playback.reporting.RenvaNorApi
import io.reactivex.rxjava3.core.Completable
import reporting.playback.SyncCompletableProvider

class PlaybackToggleHandler(
    private val playbackRepository: RenvaNorApi,
    private val reportBuilder: SyncCompletableProvider
) : PlaybackToggleListener {
    
    override fun map(isActive: Boolean): Completable {
        // build() is called right away, but its Completable starts only after setReportingEnabled
        // completes and is skipped if that fails.
        return playbackRepository.setReportingEnabled(isActive).andThen(reportBuilder.build())
    }

}
