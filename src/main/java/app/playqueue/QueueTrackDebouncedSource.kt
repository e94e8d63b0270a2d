/*
 * Streams the queue and re-emits the latest queue whenever the offline flag emits, debounced by 50
 * ms so that a burst of changes yields only its last queue.
 */
package app.playqueue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import music.queue.playqueue.QueueTracksSource
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.concurrent.TimeUnit

class QueueTrackDebouncedSource(
    val queueSource: QueueTracksSource,
    private val offlineFlag: OfflineFlagSource
) : QueueTrackSource {
    override fun build(): Observable<List<QueueTrack>> {
        // combineLatest needs a value from both streams, and startWithItem(true) lets the first
        // queue pass without waiting for the flag.
        return Observable.combineLatest(
            queueSource.build(),
            offlineFlag.build().startWithItem(true),
            QueueCombiner
        ).debounce(50, TimeUnit.MILLISECONDS)
    }

    // re-emits the queue whenever the offline flag changes
    object QueueCombiner : BiFunction<List<QueueTrack>, Boolean, List<QueueTrack>> {
        /**
         * The flag value is discarded; only its arrival matters.
         */
        override fun apply(queue: List<QueueTrack>, flag: Boolean): List<QueueTrack> {
            return queue
        }
    }
}
