/*
 * Emits an empty Optional on a callback whose download's a.t equals key, after removing
 * listenerRef.t from the manager's e; mismatched downloads are ignored.
 */
package app.download.hls

import media.MediaSourceHolder
import qi.b0_2
import java.util.Optional
import io.reactivex.rxjava3.core.SingleEmitter
import androidx.media3.exoplayer.offline.DownloadManager

class KeyMatchSingleListener(
    val key: String,
    val listenerRef: b0_2<androidx.media3.exoplayer.offline.DownloadManager.c_2>,
    val emitter: SingleEmitter<Optional<MediaSourceHolder>>
) : androidx.media3.exoplayer.offline.DownloadManager.c_2 {
    override fun b(
        downloadManager: DownloadManager,
        download: y4.c_2
    ) {
        if (download.a.t == key) {
            val listener2 = listenerRef.t!!
            downloadManager.e.remove(listener2)
            // A match never carries a holder; success is always Optional.empty.
            emitter.onSuccess(Optional.empty())
        }
    }
}
