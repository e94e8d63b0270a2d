package playback.queue

import io.reactivex.rxjava3.core.Completable
import playback.quickplay.QuickPlayRequest

/** Plays a track collection from its start. */
interface QuickPlayTarget {
    fun handle(request: QuickPlayRequest): Completable
}
