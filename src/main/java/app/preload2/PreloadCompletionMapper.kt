/*
 * Completes empty unless progress reports full buffering. Once buffered, it reads the queue signal
 * source and passes each next-track signal to PreloadSignalHandler, which relays the signal and
 * also completes empty.
 */
package app.preload2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import music.content_api.contentItem.ContentPreview
import playback3.PlaybackProgress

internal class PreloadCompletionMapper(
    private val preloader: NextTrackPreloader,
) : Function<PlaybackProgress, Maybe<ContentPreview.Track>> {

    override fun apply(progress: PlaybackProgress): Maybe<ContentPreview.Track> {
        return if (progress.isFullyBuffered.not()) {
            Maybe.empty()
        } else {
            h0_2(l0_2(preloader.queueSource.build()))
                .flatMapMaybe(PreloadSignalHandler(preloader))
        }
    }

}
