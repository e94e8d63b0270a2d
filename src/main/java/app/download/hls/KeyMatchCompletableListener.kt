/*
 * Completes the emitter on a callback whose download's a.t equals key, after removing
 * listenerRef.t from the manager's e; other downloads are ignored.
 */
package app.download.hls

import qi.b0_2
import io.reactivex.rxjava3.core.CompletableEmitter
import androidx.media3.exoplayer.offline.DownloadManager

class KeyMatchCompletableListener(
    val key: String,
    val listenerRef: b0_2<androidx.media3.exoplayer.offline.DownloadManager.c_2>,
    val completer: CompletableEmitter
) : androidx.media3.exoplayer.offline.DownloadManager.c_2 {
    override fun b(
        downloadManager: DownloadManager,
        download: y4.c_2
    ) {
        // Kotlin == compares String content here, not identity.
        if (download.a.t == key) {
            val listener = listenerRef.t!!
            downloadManager.e.remove(listener)
            completer.onComplete()
        }
    }
}
