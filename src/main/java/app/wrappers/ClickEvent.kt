package app.wrappers

import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * A tap on a track of the play queue, and how it was tapped.
 */
data class ClickEvent(val queueTrack: QueueTrack, val origin: EventOrigin) {
    enum class EventOrigin {
        Click,
        Remove,
        Context,
    }
}
