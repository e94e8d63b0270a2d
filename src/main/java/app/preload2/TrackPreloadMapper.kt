/*
 * Turns a media load result into a preload outcome. A failure is reported and clears the
 * repository. A loaded source is handed to the repository, and the track is emitted once that
 * completes.
 */
package app.preload2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import mediasource.MediaSourceResult
import music.content_api.contentItem.ContentPreview
import player.events.PreloadRequest
import preloading.NextTrack
import reporting.ErrorReporting

internal class TrackPreloadMapper(
    private val nextTrackState: NextTrack,
    private val preloader: NextTrackPreloader,
) : Function<MediaSourceResult, Maybe<ContentPreview.Track>> {

    override fun apply(result: MediaSourceResult): Maybe<ContentPreview.Track> {
        return when (result) {
            is MediaSourceResult.Failure -> {
                // The casts rely on PreloadStateMapper creating this mapper only for TrackEntry
                // states; a NoNextTrack here would throw ClassCastException.
                val trackItem = (nextTrackState as NextTrack.TrackEntry).track
                ErrorReporting.report(
                    RuntimeException("Could not preload item for : ${trackItem.contentLink.title}"),
                )

                preloader
                    .preloadRepository
                    .clear()
                    .andThen(Maybe.empty())
            }

            is MediaSourceResult.Loaded -> {
                // toSingleDefault emits the track only after preload completes; an error from
                // preload propagates instead of the track.
                preloader
                    .preloadRepository
                    .preload(
                        PreloadRequest(
                            source = result.source,
                            track = (nextTrackState as NextTrack.TrackEntry).track,
                        ),
                    )
                    .toSingleDefault((nextTrackState as NextTrack.TrackEntry).track)
                    .toMaybe()
            }
        }
    }

}
