package app.preload2

import preloading.NextTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Without a next track nothing is emitted; otherwise the player state decides on the crossfade
class NextTrackTransitionMapper(
    private val player: CrossfadePreloader
) : Function<NextTrack, Observable<*>> {
    override fun apply(nextTrack: NextTrack): Observable<*> =
        when (nextTrack) {
            is NextTrack.NoNextTrack -> Observable.empty<Any>()
            else -> player.run {
                // Reached only for tracks other than NoNextTrack, so NextTrackSelector throws only
                // for other NextTrack subtypes besides TrackEntry.
                playbackState
                    .build()
                    .map(PreloadModeFilter)
                    .switchMap(NextTrackSelector(nextTrack, this))
            }
        }
}
