package download.control

import app.queue.QueueTransitionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * Turns the downloads that a stopped session left into a Completable running a QueueTransitionHandler for this controller.
 */
class StopDownloadsMapper(private val controller: DownloadController) : Function<List<TrackDownload>, Completable> {
    override fun apply(plan: List<TrackDownload>): Completable =
        CompletableFromAction(QueueTransitionHandler(plan, controller))
}
