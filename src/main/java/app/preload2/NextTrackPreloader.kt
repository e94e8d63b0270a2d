/*
 * Produces the tracks preloaded for the next item while the preload flag is false. Two branches
 * are merged. One fires once after 3 seconds, checks buffering and relays next-track signals
 * without emitting tracks. The other debounces next-track states by 2 seconds and, for each state,
 * either loads and preloads the track or clears the preload.
 */
package app.preload2

import app.downloads.stop.BooleanFlowSource
import app.playback2.PageSourceTyped2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.mixed.g_2
import java.util.concurrent.TimeUnit
import mediaload.MediaSourceLoader
import music.content_api.contentItem.ContentPreview
import preload.PreloadControl
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class NextTrackPreloader(
    val scheduler: MediaSourceLoader,
    val preloadEnabled: BooleanFlowSource,
    val nextTrackSource: PreloadStateSource,
    val preloadRepository: PreloadControl,
    val queueStateSource: PageSourceTyped2,
    val preloadSignalRelay: PreloadTrackSource,
    val queueSource: PreloadSignalSource,
) : TrackSource {

    override fun build(): Observable<out ContentPreview.Track> {
        return preloadEnabled
            .build()
            .switchMap { enabled ->
                if (enabled) {
                    Observable.empty()
                } else {
                    // Every path behind PreloadEnabledMapper ends in Maybe.empty(), so this branch
                    // only forwards signals to preloadSignalRelay and never emits a track.
                    val crossfadeFlow = SingleFromCallable(InitialSignalFactory(0))
                        .delay(3L, TimeUnit.SECONDS)
                        .flatMapMaybe(PreloadEnabledMapper(this))
                        .toObservable()
                    // Debouncing passes only a state that stays unchanged for 2 seconds, so rapid
                    // queue edits lead to one load.
                    val nextTrackFlow = nextTrackSource.build().debounce(
                        2L,
                        TimeUnit.SECONDS,
                    )

                    Observable.merge(
                        listOf(
                            crossfadeFlow,
                            g_2(nextTrackFlow, PreloadStateMapper(this)),
                        ),
                    )
                }
            }
    }

    companion object

}
