/*
 * Exposes the track handler's observed next-track states as a PreloadStateSource, passing them
 * through unchanged.
 */
package app.preload2

import handlers.TrackHandler
import io.reactivex.rxjava3.core.Observable
import preloading.NextTrack

internal class NextTrackSourceImpl(
    private val nextTrackSource: TrackHandler,
) : PreloadStateSource {

    override fun build(): Observable<out NextTrack> {
        return nextTrackSource
            .observe()
    }

}
