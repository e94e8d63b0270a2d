/*
 * Forwards each next-track signal to the preloader's relay as a side effect and completes empty,
 * so the Maybe chain above it never emits a track.
 */
package app.preload2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import preloading.NextTrack

internal class PreloadSignalHandler(
    private val preloader: NextTrackPreloader,
) : Function<NextTrack, Maybe<ContentPreview.Track>> {

    override fun apply(nextTrackPreloadSignal: NextTrack): Maybe<ContentPreview.Track> {
        preloader.preloadSignalRelay.accept(nextTrackPreloadSignal)
        return Maybe.empty()
    }

}
