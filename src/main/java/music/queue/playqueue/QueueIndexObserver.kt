package music.queue.playqueue

import io.reactivex.rxjava3.core.Observable
import playlistsync.PlaylistSyncSource

class QueueIndexObserver(
  val playlistSyncSource: PlaylistSyncSource
) : QueueIndexStream {
  /**
   * Emits the current index as the sync source reports it.
   */
  override fun build(): Observable<out Int> =
      playlistSyncSource.observeCurrentIndex()
}
