/*
 * Handles one next-track state. NoNextTrack clears the preload repository and completes empty. A
 * TrackEntry is loaded through the scheduler, and the load result goes to TrackPreloadMapper,
 * which therefore only ever receives TrackEntry states.
 */
package app.preload2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import preloading.NextTrack

internal class PreloadStateMapper(
    private val preloader: NextTrackPreloader,
) : Function<NextTrack, Maybe<ContentPreview.Track>> {

    override fun apply(nextTrackpreloadingState: NextTrack): Maybe<ContentPreview.Track> {
        return when (nextTrackpreloadingState) {
            NextTrack.NoNextTrack -> preloader.preloadRepository.clear().andThen(Maybe.empty())
            is NextTrack.TrackEntry -> preloader
                .scheduler
                .load(nextTrackpreloadingState.track)
                .flatMapMaybe(TrackPreloadMapper(nextTrackpreloadingState, preloader))
        }
    }

}
