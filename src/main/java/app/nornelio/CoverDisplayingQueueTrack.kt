/*
 * Pairs a queue track with the loading flag it is rendered with.
 */
package app.nornelio

import music.queue_api.playqueue.domain.model.QueueTrack

data class CoverDisplayingQueueTrack(val queueTrack: QueueTrack, val isLoading: Boolean)
