/*
 * For each current-track emission while playback is inactive, yields progress: nothing when the
 * Optional is empty, and otherwise the 100 ms poll for five seconds merged with later otherState
 * values.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.TimeUnit
import playback3.PlaybackProgress

class TrackProgressMapper(private val pipeline: ProgressPipeline) : Function<Optional<*>, Observable<PlaybackProgress>> {
    override fun apply(currentTrack: Optional<*>): Observable<PlaybackProgress> {
        return if (!currentTrack.isPresent) {
            Observable.empty()
        } else {
            // Identical polled samples are dropped, and the timer stops the poll five seconds
            // after subscription.
            val dynamicProgressUpdates: Observable<PlaybackProgress> = pipeline.polledProgress
                .distinctUntilChanged()
                .takeUntil(Observable.timer(5, TimeUnit.SECONDS))

            // Unlike the poll, this has no time limit; it skips the replayed value.
            val staticProgressUpdates: Observable<PlaybackProgress> = pipeline.otherState.hide()
                .observeOn(Schedulers.io())
                .skip(1)

            Observable.merge(dynamicProgressUpdates, staticProgressUpdates)
        }
    }
}
