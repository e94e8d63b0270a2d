package app.preload2

import io.reactivex.rxjava3.functions.Predicate
import playback3.PlaybackProgress

/**
 * Lets through progress of a track that is fully buffered, as the next track's preloading waits
 * for it (PreloadCompletionMapper).
 */
object FullyBufferedFilter : Predicate<PlaybackProgress> {
    override fun test(progress: PlaybackProgress): Boolean = progress.isFullyBuffered
}
