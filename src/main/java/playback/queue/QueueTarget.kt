package playback.queue

import io.reactivex.rxjava3.core.Completable
import queue2.TrackCollectionToQueueRequest

/** Plays a track collection from the track at the request's index. */
interface QueueTarget {
    fun handle(request: TrackCollectionToQueueRequest): Completable
}
