package music.queue.playqueue

import io.reactivex.rxjava3.core.Completable
import queue2.TracksToQueueRequest

/** Starts the session of the request's start track and makes the request's tracks the queue. */
interface PlayTracksUseCase {
    fun play(params: TracksToQueueRequest): Completable
}
