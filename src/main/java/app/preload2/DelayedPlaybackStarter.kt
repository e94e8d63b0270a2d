/*
 * Waits until a set time before the track's end, runs the preload step, then emits true.
 */
package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import playback3.PlaybackProgress

/**
 * Decides when to start monitoring based on remaining time
 */
class DelayedPlaybackStarter(
    private val controller: PreloadManager,
    private val delayMs: Long
) : Function<PlaybackProgress, Observable<Boolean>> {

    override fun apply(progress: PlaybackProgress): Observable<Boolean> {
        val remainingMs = progress.progressLeftMillis - delayMs
        // The wait is clamped at zero: 3000 ms left with a 400 ms delay waits 2600 ms, while 300
        // ms left goes on at once.
        val delay = if (remainingMs < 0L) 0L else remainingMs

        return Single.just(true)
            .delay(delay, TimeUnit.MILLISECONDS)
            .flatMapCompletable(PreloadRepeatMapper(controller))
            .toSingleDefault(true)
            .toObservable()
    }
}
