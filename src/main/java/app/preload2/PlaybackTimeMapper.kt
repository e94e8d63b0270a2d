/*
 * Estimates current progress by adding the wall-clock time since startTime to a stored sample. For
 * example, 10,000 ms stored and 1,500 ms elapsed gives 11,500. The duration is kept as is.
 */
package app.preload2

import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress
import player.events.SessionState

internal class PlaybackTimeMapper(
    private val startTime: Long,
    private val trackState: PlaybackProgress,
) : Function<SessionState, PlaybackProgress> {

    override fun apply(state: SessionState): PlaybackProgress {
        val elapsed =
            System.currentTimeMillis() -
                    startTime

        return PlaybackProgress(
            progressMillis = (trackState.progressMillis + elapsed).toInt(),
            durationMillis = trackState.durationMillis,
        )
    }

}
