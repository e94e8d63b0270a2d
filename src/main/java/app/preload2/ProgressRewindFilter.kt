package app.preload2

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref
import playback3.PlaybackProgress

/**
 * Returns true when progress went back behind the last remembered one;
 * otherwise remembers the given progress as the latest
 */
class ProgressRewindFilter(
    private val lastProgress: Ref.ObjectRef<PlaybackProgress>
) : Predicate<PlaybackProgress> {

    /**
     * The ref is shared state; a rewind is never stored, so later progress is compared with the
     * highest value kept.
     */
    override fun test(progress: PlaybackProgress): Boolean {
        val previous = lastProgress.element?.progressMillis
        return when {
            previous == null -> {
                lastProgress.element = progress
                false
            }
            // Equal progress is no rewind. Example: last 5000, then 4000 returns true and 5000
            // stays.
            progress.progressMillis >= previous -> {
                lastProgress.element = progress
                false
            }
            else -> true
        }
    }
}
