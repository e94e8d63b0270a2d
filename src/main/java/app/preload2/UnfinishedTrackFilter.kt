package app.preload2

import io.reactivex.rxjava3.functions.Predicate
import playback3.PlaybackProgress

/**
 * Lets through progress that has a duration
 */
object UnfinishedTrackFilter : Predicate<PlaybackProgress> {
    /**
     * Progress for which hasNoDuration() is true never passes.
     */
    override fun test(progress: PlaybackProgress): Boolean = !progress.hasNoDuration
}
