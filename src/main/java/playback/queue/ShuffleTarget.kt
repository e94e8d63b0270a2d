package playback.queue

import io.reactivex.rxjava3.core.Completable

/** Plays a track collection shuffled. */
interface ShuffleTarget {
    fun handle(request: AddTransformer): Completable
}
