package music.queue.playqueue

import io.reactivex.rxjava3.core.Single
import music.queue.model.QueueEvent

/**
 * queueActions stays public because UpcomingQueueMapper reads it through this instance.
 */
class QueueWindowSource(
  private val queueTracks: QueueTracksSourceType,
  val queueActions: PlayQueueTrackMover,
  private val shuffleEnabled: ShuffleEnabledSource
) : QueueModeSource {

  /**
   * The shuffle flag is read before the snapshot, and fixes the mapper's path.
   */
  override fun build(): Single<QueueEvent> =
      shuffleEnabled
          .build()
          .flatMap { shuffle ->
            queueTracks
                .build()
                .flatMap(UpcomingQueueMapper(shuffle, this))
          }
}
