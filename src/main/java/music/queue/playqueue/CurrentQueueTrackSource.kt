package music.queue.playqueue

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

/**
 * The queue's Current track once, as the queue holds it when asked (after the queue has loaded),
 * empty when no track is in the Current lane.
 */
class CurrentQueueTrackSource(private val playlistSyncSource: PlaylistSyncSource) : CurrentQueueTrackSource2 {
    override fun build(): Single<Optional<QueueTrack>> = playlistSyncSource.observeQueue().first(Optional.empty())
}
