package playback.queue

import io.reactivex.rxjava3.core.Completable

/** Plays the queue from the track at the given index. */
interface TrackIndexSource {
    fun execute(index: Int): Completable

    operator fun invoke(index: Int): Completable = execute(index)
}
