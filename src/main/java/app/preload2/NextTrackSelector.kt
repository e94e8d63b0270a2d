/*
 * Maps the preload decision either to the crossfade flow for a concrete next track or to nothing.
 */
package app.preload2

import preloading.NextTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Starts the crossfade flow for the next track once preloading is allowed
 */
class NextTrackSelector(
    private val track: NextTrack,
    private val player: CrossfadePreloader
) : Function<Boolean, Observable<*>> {

    /**
     * False completes without emitting anything; true with a next track that is not a TrackEntry
     * throws IllegalStateException.
     */
    override fun apply(shouldPreload: Boolean): Observable<*> =
        if (!shouldPreload) Observable.empty<Any>()
        else when (track) {
            is NextTrack.TrackEntry -> CrossfadePreloader.buildCrossfadeFlow(player, track)
            else -> error("why is next track not there?")
        }
}
