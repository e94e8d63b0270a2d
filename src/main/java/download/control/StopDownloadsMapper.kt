package download.control

import app.queue.QueueTransitionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2

/**
 * Turns each Int plan into a Completable running a QueueTransitionHandler for this controller.
 */
class StopDownloadsMapper(private val controller: DownloadController) : Function<Int, Completable> {
    override fun apply(plan: Int): Completable =
        g_2(QueueTransitionHandler(plan, controller))
}
