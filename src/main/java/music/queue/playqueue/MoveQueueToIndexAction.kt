package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable

/**
 * queueActions stays public because QueueSublistMapper reads it through this instance.
 */
class MoveQueueToIndexAction(
  val queueTracks: QueueTracksSourceType,
  val queueActions: PlayQueueTrackMover
) : MoveQueueToIndexUseCase {
  /**
   * params is the queue index to reorder around.
   */
  override fun map(params: Int): Completable =
      queueTracks
          .build()
          .flatMapCompletable(QueueSublistMapper(params, this))
}
