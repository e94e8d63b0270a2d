package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

class SkipToTrackAction(
  val playlistSyncSource: PlaylistSyncSource
) : SkipToTrackUseCase {
  /**
   * Only the track id is passed on; other fields are unused.
   */
  override fun execute(params: QueueTrack): Completable =
      playlistSyncSource.skipToTrack(params.id)
}
