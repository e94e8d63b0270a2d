package ei0resolver

import androidx.media3.exoplayer.offline.DownloadManager
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.Optional
import kotlin.jvm.internal.Ref

/**
 * Waits for the download with [key] to end (state 3 completed or 4 failed), then stops listening
 * (through [self], which holds this listener) and ends the emitter with no track, so that the
 * track streams.
 */
class DownloadListener(
    private val key: String,
    private val self: Ref.ObjectRef<Any>,
    private val emitter: SingleEmitter<Any>
) : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: offline.Download) {
        if (download.request.id != key || (download.state != 3 && download.state != 4)) return
        downloadManager.listeners.remove(self.element)
        emitter.onSuccess(Optional.empty<Any>())
    }
}
