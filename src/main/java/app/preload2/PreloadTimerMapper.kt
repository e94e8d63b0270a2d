/*
 * Whatever tick value arrives, returns a new progress Single built from the manager's progress
 * source.
 */
package app.preload2

import io.reactivex.rxjava3.core.Single
import playback3.PlaybackProgress
import io.reactivex.rxjava3.functions.Function

internal class PreloadTimerMapper(
    private val preloadSignal: PreloadManager,
) : Function<Long, Single<PlaybackProgress>> {

    override fun apply(tick: Long): Single<PlaybackProgress> {
        return preloadSignal.progressSource.build()
    }

}
