/*
 * Completes the emitter on the callback whose running count equals targetId, after removing
 * listenerRef.t from the manager's e and clearing the owner's selector.
 */
package app.download.hls

import qi.b0_2
import qi.z_2
import io.reactivex.rxjava3.core.CompletableEmitter
import androidx.media3.exoplayer.offline.DownloadManager

class DownloadCompletionListener(
    val counter: z_2,
    val targetId: Int,
    val listenerRef: b0_2<androidx.media3.exoplayer.offline.DownloadManager.c_2>,
    val owner: RemoveDownloadAction,
    val completer: CompletableEmitter
) : androidx.media3.exoplayer.offline.DownloadManager.c_2 {
    override fun b(
        downloadManager: DownloadManager,
        download: y4.c_2
    ) {
        // Pre-increment makes the count start at one: with targetId 3, only the third call
        // matches.
        val count = ++counter.t
        if (targetId == count) {
            val listener = listenerRef.t!!
            downloadManager.e.remove(listener)
            owner.selector.clear()
            completer.onComplete()
        }
    }
}
