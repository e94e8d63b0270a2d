package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import playlistsync.PlaylistSyncSource

/**
 * Clears the play queue: the store gets an empty queue, which it shows and saves.
 */
class ClearPlayQueueCompletable(private val queue: PlaylistSyncSource) : CompletableSourceA {
    override fun build(): Completable = queue.pushChanges(emptyList())
}
