package playqueue.ops

import logging.ErrorLogger
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.UUID

data class PlayQueueOriginLedger(
    val order: MutableList<UUID>,
    val lanes: MutableMap<UUID, LaneType>
) {
    fun applyTo(playQueueSnapshot: List<QueueTrack>): List<QueueTrack> {
        // If a uid appears twice in the order, its last position wins.
        val originIndexes = order.withIndex().associate { it.value to it.index }
        return playQueueSnapshot
            .map {
                it.copy(
                    originIndex = originIndexes[it.uid] ?: run {
                        // A missing origin is reported and the track falls back to index 0
                        ErrorLogger.logError(NullPointerException("originIndex must be there"), 0)
                        0
                    }
                )
            }
    }

    fun firstOfLane(vararg lanes: LaneType): UUID {
        val laneSet = lanes.toSet()
        // Throws NoSuchElementException when no uid is in the given lanes; uids without a lane
        // never match.
        return order.first { this.lanes[it] in laneSet }
    }

    fun lastOfLanes(vararg lanes: LaneType): UUID {
        val laneSet = lanes.toSet()
        return order.last { this.lanes[it] in laneSet }
    }

    fun insertAfter(reference: UUID, value: UUID) {
        val refIndex = order.indexOf(reference)
        // A reference not in the order gives index -1, so the value goes to the front.
        order.add(refIndex + 1, value)
    }

    fun setLane(uid: UUID, laneType: LaneType) { lanes[uid] = laneType }

    fun remove(uid: UUID) {
        order.remove(uid)
        lanes.remove(uid)
    }

    companion object{
        fun fromQueue(queue: List<QueueTrack>): PlayQueueOriginLedger {
            val laneMap = mutableMapOf<UUID, LaneType>()
            // sortedBy is stable, so tracks sharing an originIndex keep their queue order.
            val originOrder = queue.sortedBy { it.originIndex }.map {
                laneMap[it.uid] = it.laneType
                it.uid
            }

            return PlayQueueOriginLedger(originOrder.toMutableList(), laneMap)
        }
    }
}
