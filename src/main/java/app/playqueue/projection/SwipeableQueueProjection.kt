/*
 * A closed set of ways to present queue tracks: a direct list, a list with back padding, one with
 * front and back padding (each defaulting to 1), and an empty case.
 */
package app.playqueue.projection

import music.queue_api.playqueue.domain.model.QueueTrack

sealed class SwipeableQueueProjection(
    open val queueTracks: List<QueueTrack>
) {
    
    data class DirectSwipeableQueueProjection(
        override val queueTracks: List<QueueTrack>
    ) : SwipeableQueueProjection(queueTracks)

    /**
     * The padded variants narrow queueTracks to ArrayList, while the base property still returns
     * that same list.
     */
    data class BackPaddedSwipeableQueueProjection(
        override val queueTracks: ArrayList<QueueTrack>,
        public val backPadding: Int = 1
    ) : SwipeableQueueProjection(queueTracks)

    data class FrontAndBackPaddedSwipeableQueueProjection(
        override val queueTracks: ArrayList<QueueTrack>,
        public val frontPadding: Int = 1,
        public val backPadding: Int = 1,
    ) : SwipeableQueueProjection(queueTracks)

    data class EmptySwipeableQueueProjection(
        override val queueTracks: List<QueueTrack>
    ) : SwipeableQueueProjection(queueTracks)
}
