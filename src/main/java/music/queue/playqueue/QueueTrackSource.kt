package music.queue.playqueue

import app.core.function.CompletableMapper
import io.reactivex.rxjava3.core.Completable
import music.queue_api.playqueue.domain.model.QueueTrack

/** Takes the given track out of the play queue. */
interface QueueTrackSource : CompletableMapper<QueueTrack> {
    operator fun invoke(track: QueueTrack): Completable = map(track)
}
