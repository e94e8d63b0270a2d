package music.queue.playqueue

import io.reactivex.rxjava3.core.Observable
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

class QueueTracksObserver(
  val playlistSyncSource: PlaylistSyncSource
) : QueueTracksSource {
  /**
   * Emits each snapshot of the whole queue as it changes.
   */
  override fun build(): Observable<List<QueueTrack>> =
      playlistSyncSource.observeSyncState()
}
