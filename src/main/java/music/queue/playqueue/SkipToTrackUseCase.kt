package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack

/** Makes the given queue track the Current one. */
interface SkipToTrackUseCase {
  fun execute(params: QueueTrack): Completable
}
