/*
 * Builds a request from a plain item list. It starts at item 0, uses repeat number 0 (off, in
 * QueueSyncMapper's numbering) and gets a fresh default progress on each apply.
 */
package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress
import com.google.android.gms.cast.MediaQueueItem

object QueueListToStateMapper : Function<List<MediaQueueItem>, RemoteQueueLoadRequest> {
    override fun apply(tracks: List<MediaQueueItem>): RemoteQueueLoadRequest {
        val progress: PlaybackProgress = PlaybackProgress.createDefault()
        return RemoteQueueLoadRequest(tracks, 0, 0, progress)
    }
}
