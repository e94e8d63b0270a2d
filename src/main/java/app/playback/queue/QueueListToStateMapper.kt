package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import io.reactivex.rxjava3.functions.Function
import kb.n_2
import playback3.PlaybackProgress

object QueueListToStateMapper : Function<List<n_2>, RemoteQueueLoadRequest> {
    override fun apply(tracks: List<n_2>): RemoteQueueLoadRequest {
        val progress: PlaybackProgress = PlaybackProgress.createDefault()
        // The live radio queue starts at item 0 with repeat mode 0, which QueueSyncMapper uses for
        // OFF, and default progress.
        return RemoteQueueLoadRequest(tracks, 0, 0, progress)
    }
}
