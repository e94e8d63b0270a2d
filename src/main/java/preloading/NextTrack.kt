package preloading

import java.util.UUID
import music.content_api.contentItem.ContentPreview

/**
 * The track that plays after the current one, as preloading and crossfade see it.
 */
sealed class NextTrack {
    object NoNextTrack : NextTrack()

    /** The next track, and the id of its place in the queue. */
    data class TrackEntry(val track: ContentPreview.Track, val laneId: UUID) : NextTrack() {
        val uid: UUID get() = laneId
    }
}
