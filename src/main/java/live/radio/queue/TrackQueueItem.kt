package live.radio.queue

import app.playqueue.ClickEventHandler
import music.queue_api.playqueue.domain.model.QueueTrack

class TrackQueueItem(
    val queueTrack: QueueTrack,
    val queueListItemClickUseCase: ClickEventHandler
) {
    val title: String
    val coverUrl: String?
    val artistName: String

    /**
     * These values are read once, so later changes to queueTrack are not reflected.
     */
    init {
        val trackPreview = queueTrack.trackPreview
        title = trackPreview.contentLink.title
        coverUrl = trackPreview.coverUrl
        // A null artist name becomes "---", so artistName is never null.
        artistName = trackPreview.artistName ?: "---"
    }
}
