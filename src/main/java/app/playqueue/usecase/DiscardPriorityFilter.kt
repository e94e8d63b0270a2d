/*
 * Used as the flatMapCompletable step of DiscardPriorityTracksAction: it takes the host's built
 * track list and returns the navigator's discard result.
 */
package app.playqueue.usecase

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Hands every track outside the priority lane to the navigator.
 */
class DiscardPriorityFilter(val host: PriorityTrackWarningUseCase) : Function<List<QueueTrack>, CompletableSource> {
    /**
     * Only LaneType.Priority tracks are removed before the call, so an empty or all-priority list
     * reaches discard as an empty list.
     */
    override fun apply(queueTracks: List<QueueTrack>): CompletableSource =
        host.navigator.discard(queueTracks.filterNot { it.laneType is LaneType.Priority })
}
