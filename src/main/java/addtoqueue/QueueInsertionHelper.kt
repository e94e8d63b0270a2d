package addtoqueue

import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Puts added tracks into the queue: next ones after the current track and the tracks already
 * added as next, the others after the flow and before the previews. Positions are renumbered.
 */
object QueueInsertionHelper {

    fun insert(mode: AddToQueueMode, queue: List<QueueTrack>, tracks: List<QueueTrack>): List<QueueTrack> {
        val index = if (mode == AddToQueueMode.PRIORITY_ITEM) priorityIndex(queue) else flowIndex(queue)
        return queue.toMutableList().apply { addAll(index, tracks) }
            .mapIndexed { position, track -> track.copy(displayIndex = position, originIndex = position) }
    }

    /** The position after the played, current and next tracks. */
    fun priorityIndex(queue: List<QueueTrack>): Int = queue.indexOfLast {
        it.laneType == LaneType.Memory || it.laneType == LaneType.Current || it.laneType == LaneType.Priority
    } + 1

    /** The position after every track but the previews. */
    fun flowIndex(queue: List<QueueTrack>): Int = queue.indexOfLast { it.laneType != LaneType.Preview } + 1
}
