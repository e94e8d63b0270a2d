/*
 * Appends endless-play tracks after a queue track. It gets the response through the use case, then
 * WeldaVikAppendMapper merges it into the queue with this instance's mover and source.
 */
package weldavik.queue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType

class WeldaVikAppender(
    val useCase: WeldaVikUseCase,
    val queueTrackFactory: PlayQueueTrackMover,
    val queueRepository: QueueTracksSourceType
) : WeldaVikAppendUseCase {
  override fun map(track: QueueTrack): Completable {
    return useCase.map(track)
        .flatMapCompletable(WeldaVikAppendMapper(this))
  }
}
