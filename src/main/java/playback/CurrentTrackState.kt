package playback

import app.result.Result
import java.util.Optional
import music.content_api.contentItem.ContentPreview

/**
 * The track that plays now, if any, and how its playback goes; lists mark the row of that track.
 */
data class CurrentTrackState(val track: Optional<ContentPreview.Track>, val result: Result) {

    val state: Result get() = result

    companion object {
        /** As the player's state combiner names the parts: the playing preview and its selection. */
        operator fun invoke(preview: Optional<ContentPreview.Track>, selection: Result) = CurrentTrackState(preview, selection)
    }
}
