package music.queue.playqueue

import io.reactivex.rxjava3.core.Single
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

/**
 * Reads the queue from the playlist sync snapshot, not from a live stream.
 */
class QueueTracksSource2(
  private val playlistSyncSource: PlaylistSyncSource,

  ) : QueueTracksSourceType {
  /**
   * Each subscription loads the snapshot anew.
   */
  override fun build(): Single<List<QueueTrack>> {
    return playlistSyncSource.loadSnapshot()
  }
}
