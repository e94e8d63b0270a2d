/*
 * For each progress update, it emits the captured track if the update is fully buffered and
 * nothing otherwise.
 */
package app.playqueue.addtracks

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import playback3.PlaybackProgress
import java.util.Optional

internal class TrackSelectMaybeFunction(private val track: Optional<ContentPreview.Track>) :
    Function<PlaybackProgress, Maybe<ContentPreview.Track>> {

    override fun apply(t: PlaybackProgress): Maybe<ContentPreview.Track> {
        // track.get() throws on an empty Optional; CurrentTrackObservableImpl only builds this
        // function with a present one.
        return if (t.isFullyBuffered) {
            Maybe.just(track.get())
        } else {
            Maybe.empty()
        }
    }
}
