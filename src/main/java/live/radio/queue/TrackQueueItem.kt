package live.radio.queue

import app.playqueue.ClickEventHandler
import music.queue_api.playqueue.domain.model.QueueTrack

class TrackQueueItem(
    @JvmField val track: QueueTrack,
    @JvmField val clickEvents: ClickEventHandler
) {
    @JvmField val title: String
    @JvmField val coverUrl: String?
    @JvmField val artistName: String

    /**
     * These values are read once, so later changes to track are not reflected.
     */
    init {
        val trackPreview = track.trackPreview
        title = trackPreview.contentLink.title
        coverUrl = trackPreview.coverUrl
        // A null artist name becomes "---", so artistName is never null.
        artistName = trackPreview.artistName ?: "---"
    }
}
