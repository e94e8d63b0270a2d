package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

class QueueTrackMover(
  val playlistSyncSource: PlaylistSyncSource
) : PlayQueueTrackMover {
  /**
   * Writes the given list as the new queue snapshot.
   */
  override fun updateQueue(list: List<QueueTrack>): Completable =
      playlistSyncSource.pushChanges(list)
}
