/*
 * Moves a saved progress forward by the wall-clock time passed since a start instant and keeps the
 * duration.
 */
package app.preload2

import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress
import player.events.SessionState as PlayerEvent

/**
 * Calculates predicted progress based on elapsed time
 */
class ElapsedProgressMapper(
    private val startMillis: Long,
    private val progress: PlaybackProgress
) : Function<PlayerEvent, PlaybackProgress> {

    override fun apply(event: PlayerEvent): PlaybackProgress {
        // The event itself is ignored: a saved 10000 ms progress with 300 ms elapsed gives 10300
        // ms.
        val elapsed = System.currentTimeMillis() - startMillis
        return PlaybackProgress(
            progressMillis = progress.progressMillis + elapsed.toInt(),
            durationMillis = progress.durationMillis
        )
    }
}
