/*
 * Copies the loading flag and the nested track's cover URL out of a queue track once, when the
 * object is built.
 */
package app.media.queue

import app.nornelio.CoverDisplayingQueueTrack

class QueueTrackState(loadingQueueTrack: CoverDisplayingQueueTrack) {
    val isLoading: Boolean
    val coverUrl: String?

    init {
        isLoading = loadingQueueTrack.isLoading
        coverUrl = loadingQueueTrack.queueTrack.track.coverUrl
    }
}
