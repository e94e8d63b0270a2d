package app.preload2

import preloading.NextTrack
import crossfade.TrackTransition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

/**
 * Switches to the given track with the progress' remaining time and emits true when done
 */
class TrackCompletionMapper(
    private val player: CrossfadePreloader,
    private val track: NextTrack.TrackEntry
) : Function<PlaybackProgress, Observable<Boolean>> {

    /**
     * millisLeft is the progress' remaining time exactly as received by this mapper.
     */
    override fun apply(progress: PlaybackProgress): Observable<Boolean> = TrackTransition(
        toTrack = track,
        millisLeft = progress.progressLeftMillis
    ).run {
        // Emits one true only after switchToTrack completes; an error from it reaches the
        // subscriber instead.
        player.preloadEventSource
            .switchToTrack(this)
            .toSingleDefault(true)
            .toObservable()
    }
}
