/*
 * Builds a Completable that runs an action handler, then, after that completes, a created
 * Completable driven by a callback dispatcher; both receive this object.
 */
package app.download.hls

import app.dispatch2.ActionHandler
import app.dispatch2.CallbackDispatcher
import downloads.DownloadSelector
import downloads.DownloadStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import androidx.media3.exoplayer.offline.DownloadManager

class RemoveDownloadAction(
    val downloadManager: DownloadManager,
    val provider: DownloadStore,
    val selector: DownloadSelector
) : CompletableBuilder {
    override fun build(): Completable {
        val action1 = ActionHandler(19, this)
        val removal: Completable =
            CompletableFromAction(action1)
        val action = CallbackDispatcher(26, this)
        // andThen keeps this order, and a failure in the first step skips the second.
        return removal.andThen(CompletableCreate(action))
    }
}
