package app.playback.queue

import app.ui.common.TitleIconPair
import io.reactivex.rxjava3.functions.BiFunction
import kb.n_2
import playback3.PlaybackProgress

object QueueProgressZipper : BiFunction<List<n_2>, PlaybackProgress, TitleIconPair<List<n_2>,
        PlaybackProgress
        >> {
    override fun apply(
        tracks: List<n_2>,
        progress: PlaybackProgress
    ): TitleIconPair<List<n_2>, PlaybackProgress> {
        // The tracks go first and the progress second, which is the order QueueSyncMapper reads
        // them in.
        return TitleIconPair(tracks, progress)
    }
}
