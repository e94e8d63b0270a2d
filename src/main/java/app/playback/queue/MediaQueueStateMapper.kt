/*
 * Maps a local queue projection to a RemoteQueueLoadRequest. The stored index and progress, fixed
 * at construction, are added to the projection's own values.
 */
package app.playback.queue

import app.cast.queue.MediaItemQueueProjection
import app.cast.queue.RemoteQueueLoadRequest
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

/**
 * QueueSyncMapper fills index with its repeat number: 0 for off, 1 for queue, 2 for track.
 */
class MediaQueueStateMapper(
    val index: Int,
    val progress: PlaybackProgress) : Function<MediaItemQueueProjection, RemoteQueueLoadRequest> {

    override fun apply(local: MediaItemQueueProjection): RemoteQueueLoadRequest {
        return RemoteQueueLoadRequest(local.queue, local.currentItemIndex, index, progress)
    }
}
