/*
 * Follows the current preview track and, for each emission, looks up that track's lyrics id,
 * emitting a response or an empty Optional.
 */
package app.playback

import app.lyrics3.OptionalLyricsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.queue.playqueue.CurrentPreviewTrackSource
import java.util.Optional

class ObserveCurrentLyricsIdImpl(
    private val lyricsIdSource: CurrentPreviewTrackSource,
    private val lyricsRepository: OptionalLyricsSource,
) : ObserveCurrentLyricsId {

    override fun build(): Observable<Optional<ObserveCurrentLyricsIdResponse>> {
        return lyricsIdSource.build()
            .switchMapSingle {
                if (it.isPresent) {
                    val track = it.get()
                    // A failed lookup becomes an empty Optional instead of ending the whole
                    // stream.
                    lyricsRepository.getLyricsId(track.trackId)
                        .onErrorReturn { Optional.empty() }
                        .map(LyricsIdToResponseMapper<Optional<String>, Optional<ObserveCurrentLyricsIdResponse>>(it))
                } else Single.just(Optional.empty<ObserveCurrentLyricsIdResponse>())
            }
    }
}
