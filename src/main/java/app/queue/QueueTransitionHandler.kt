package app.queue

import app.downloads.signal.StopDownloadOutcome
import download.control.DownloadController
import io.reactivex.rxjava3.functions.Action
import soltanex.music.downloads_api.data.model.TrackDownload

/** Ends a download session once its unfinished downloads are marked: the download notification goes and the controller's status turns Stopped. */
class QueueTransitionHandler(private val downloads: List<TrackDownload>, private val controller: DownloadController) : Action {
    override fun run() {
        controller.settingsStore.run()
        controller.statusSubject.onNext(StopDownloadOutcome.Stopped)
    }
}
