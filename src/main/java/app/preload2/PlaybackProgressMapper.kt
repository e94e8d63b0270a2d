package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import playback3.PlaybackProgress
import preloadfunctions.PreloadSignalFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

/**
 * Waits for the next matching preload signal and maps it to the given progress,
 * shifted by the time elapsed since this call
 */
class PlaybackProgressMapper(
    private val controller: PreloadManager
) : Function<PlaybackProgress, Observable<PlaybackProgress>> {

    override fun apply(progress: PlaybackProgress): Observable<PlaybackProgress> {
        // The clock is read when apply runs, not when the signal arrives, so the later map can
        // measure the wait in between.
        val currentTimeMillis = System.currentTimeMillis()
        return l0_2(ObservableFilter(controller.laneBuilder.build(), PreloadSignalFilter.INSTANCE))
            .map(PlaybackTimeMapper(currentTimeMillis, progress))
    }
}
