/*
 * Map step in ObserveCurrentLyricsIdImpl: it pairs a looked-up lyrics id with the track it was
 * looked up for. An absent id becomes an empty response, so the stream still emits.
 */
package app.playback

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import java.util.Optional

class LyricsIdToResponseMapper<T, R: Any>(
    private val optionalTrack: Optional<ContentPreview.Track>
) : Function<Optional<String>, Optional<ObserveCurrentLyricsIdResponse>> {

    override fun apply(t: Optional<String>): Optional<ObserveCurrentLyricsIdResponse> {
        return if (t.isPresent) {
            Optional.ofNullable(
                ObserveCurrentLyricsIdResponse(
                    lyricsId = t.get(),
                    track = optionalTrack.get(),
                )
            )
        } else Optional.empty()
    }
}
