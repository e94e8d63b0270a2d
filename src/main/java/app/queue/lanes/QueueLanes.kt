package app.queue.lanes

import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

object QueueLanes {
    /** The queue in the order it had before it was shuffled. */
    fun fromQueue(queue: List<QueueTrack>): List<QueueTrack> = queue.sortedBy { it.originIndex }
}

/**
 * The queue shuffled: the played and current tracks stay; the tracks to come are shuffled, the
 * ones added to play next among them when [mergePriority] is set (they join the flow), else only
 * the flow. Previews stay last. Each track keeps its original position.
 */
fun List<QueueTrack>.mergeLanes(mergePriority: Boolean): List<QueueTrack> {
    val shuffled = filter { it.laneType == LaneType.Flow || (mergePriority && it.laneType == LaneType.Priority) }
    val kept = filter { it !in shuffled && it.laneType != LaneType.Preview }
    val merged = shuffled.shuffled().map { if (it.laneType == LaneType.Priority) it.copy(laneType = LaneType.Flow, previousLaneType = LaneType.Priority) else it }
    return (kept + merged + filter { it.laneType == LaneType.Preview })
        .mapIndexed { index, track -> track.copy(displayIndex = index) }
}

/** The queue unshuffled: the flow tracks back in their original order. */
fun List<QueueTrack>.laneFilter(): List<QueueTrack> {
    val flow = filter { it.laneType == LaneType.Flow }.sortedBy { it.originIndex }.iterator()
    return map { if (it.laneType == LaneType.Flow) flow.next() else it }
        .mapIndexed { index, track -> track.copy(displayIndex = index) }
}
