/*
 * Every 500 ms, reads progress through the preload timer and keeps only progress that has a
 * duration and passes FullyBufferedFilter. It then waits for a preload signal and schedules the
 * preload step near the track's end.
 */
package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

/**
 * Creates a progress monitoring flow with filtering and transformation
 */
class ProgressTickerMapper(
    private val controller: PreloadManager
) : Function<Boolean, Observable<Boolean>> {

    override fun apply(shouldMonitor: Boolean): Observable<Boolean> {
        // This lead goes to DelayedPlaybackStarter, so the preload step runs 400 ms or 230 ms
        // before the track ends.
        val startDelay = if (shouldMonitor) 400L else 230L

        return l0_2(
            ObservableFilter(
                ObservableFilter(
                    s_2(
                        Observable.interval(0L, 500L, TimeUnit.MILLISECONDS),
                        PreloadTimerMapper(controller)
                    ),
                    UnfinishedTrackFilter
                ),
                FullyBufferedFilter
            )
        )
            .flatMap(PlaybackProgressMapper(controller))
            .flatMap(DelayedPlaybackStarter(controller, startDelay))
    }
}
