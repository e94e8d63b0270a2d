/*
 * Detects stalled playback by comparing each progress sample with the previous one, keeping both
 * the last sample and the time of the last movement in refs passed in by the caller, so state
 * persists across calls.
 */
package app.playback.progress

import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import playback3.PlaybackProgress

class ProgressChangeFilter(
    private val lastProgressHolder: Ref.ObjectRef<PlaybackProgress>,
    private val timeHolder: Ref.LongRef
) : Function<PlaybackProgress, Boolean> {
    // True once the progress has stood still for more than a second.
    override fun apply(newProgress: PlaybackProgress): Boolean {
        val l = lastProgressHolder.element
        var result = false

        // The first sample is only stored, and the result stays false.
        if (l != null) {
            // If either sample lacks a duration, the new one replaces the stored one and the
            // movement clock is left untouched.
            if (newProgress.hasNoDuration || l.hasNoDuration) {
                lastProgressHolder.element = newProgress
            } else {
                val delta = newProgress.progressMillis - l.progressMillis
                lastProgressHolder.element = newProgress

                // Equal positions count as a stall once more than 1000 ms have passed since the
                // last movement, e.g. last move at 10,000 ms and now 11,200 ms gives true.
                if (delta == 0) {
                    val timeSinceLastUpdate = System.currentTimeMillis() - timeHolder.element
                    if (timeSinceLastUpdate > 1000L) {
                        result = true
                    }
                } else {
                    // Any change of position restarts the stall clock.
                    timeHolder.element = System.currentTimeMillis()
                }
            }
        } else {
            lastProgressHolder.element = newProgress
        }

        return result
    }
}
