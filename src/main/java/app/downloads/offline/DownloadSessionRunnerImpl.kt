package app.downloads.offline

import app.downloads.signal.StopDownloadOutcome
import download.control.ChangeListener
import download.control.DownloadController
import io.reactivex.rxjava3.core.Observable

/**
 * Session runner built on the download session controller.
 */
internal class DownloadSessionRunnerImpl(
    private val downloadSessionController: ChangeListener,
) :
    DownloadSessionRunner {
    /** How the controller's sessions end (Stopped, or NotStopped while one runs), as its status holds it. */
    override fun build(): Observable<StopDownloadOutcome> = (downloadSessionController as DownloadController).statusSubject.hide()
}
