/*
 * Holds the queue's tracks split into those before and those after the current track.
 */
package app.queue.model

import music.queue_api.playqueue.domain.model.QueueTrack

data class QueueAroundCurrentTrack(
    val newQueueBeforeCurrentTrack: List<QueueTrack>,
    val newQueueAfterCurrentTrack: List<QueueTrack>
)
