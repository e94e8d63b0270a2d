package music.queue.playqueue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiPredicate
import java.util.Optional
import music.queue_api.playqueue.domain.model.QueueTrack
import playlistsync.PlaylistSyncSource

class CurrentQueueTrackObserver(
  val playlistSyncSource: PlaylistSyncSource
) : CurrentQueueTrackStream {
  /**
   * Repeated emissions of the same track id are dropped, even if other fields changed.
   */
  override fun build(): Observable<Optional<QueueTrack>> =
      playlistSyncSource
          .observeQueue()
          .distinctUntilChanged(SameTrackComparer)

  // Two values match when both are empty or both hold tracks with the same id
  object SameTrackComparer : BiPredicate<Optional<QueueTrack>, Optional<QueueTrack>> {
    // The second branch covers exactly one side being empty.
    override fun test(
      queueTrackOptional1: Optional<QueueTrack>,
      queueTrackOptional2: Optional<QueueTrack>
    ): Boolean =
        when {
          !queueTrackOptional1.isPresent && !queueTrackOptional2.isPresent -> true
          // Only the id is compared once both sides are present.
          !queueTrackOptional1.isPresent && queueTrackOptional2.isPresent ||
              queueTrackOptional1.isPresent && !queueTrackOptional2.isPresent -> false
          else -> queueTrackOptional1.get().uid == queueTrackOptional2.get().uid
        }
  }
}
