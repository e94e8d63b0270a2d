/*
 * Waits for the next preload signal on the player's lane and reports the given progress, moved
 * forward by the time spent waiting.
 */
package app.preload2

import preloadfunctions.PreloadSignalFilter as PlayerEventFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import playback3.PlaybackProgress
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

/**
 * Shifts progress by the time elapsed until the next matching preload signal
 */
class ProgressTimestampMapper(
    private val player: CrossfadePreloader
) : Function<PlaybackProgress, Observable<PlaybackProgress>> {

    override fun apply(progress: PlaybackProgress): Observable<PlaybackProgress> {
        // The clock is read when apply is called, so the shift covers the wait for the signal:
        // waiting 1200 ms turns 8000 ms into 9200 ms.
        val currentTimeMillis = System.currentTimeMillis()
        return l0_2(ObservableFilter(player.laneBuilder.build(), PlayerEventFilter.INSTANCE))
            .map(ElapsedProgressMapper(currentTimeMillis, progress))
    }
}
