package app.preload2

import io.reactivex.rxjava3.functions.Predicate
import playback3.PlaybackProgress

/**
 * Filters progress events based on time remaining
 * Only allows processing when we're within the specified time window
 */
class TimeWindowFilter(
    private val startMillis: Long
) : Predicate<PlaybackProgress> {

    /**
     * 200 ms margin: with startMillis 5000, passes once 5200 ms or less remain.
     */
    override fun test(progress: PlaybackProgress): Boolean =
        progress.progressLeftMillis <= startMillis + 200L
}
