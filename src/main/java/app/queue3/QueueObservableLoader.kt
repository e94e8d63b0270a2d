/*
 * Streams queue projections by mapping every sync-state emission from the playlist sync source
 * through the queue mapper, one projection per emission.
 */
package app.queue3

import playlistsync.PlaylistSyncSource
import app.playqueue.projection.SwipeableQueueProjection
import music.queue.playqueue.QueueTracksToResultMapper
import io.reactivex.rxjava3.core.Observable

class QueueObservableLoader(
    private val queueRepository: PlaylistSyncSource,
    private val queueMapper: QueueTracksToResultMapper
) : QueueObservableSource {

    override fun build(): Observable<SwipeableQueueProjection> {
        return queueRepository.observeSyncState()
            .map { queue -> queueMapper.map(queue) }
    }
}
