package playqueue.ops

import logging.ErrorLogger
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.UUID

data class PlayQueueOriginLedger(
    val originOrder: MutableList<UUID>,
    val laneMap: MutableMap<UUID, LaneType>
) {
    fun reindexByOrigin(playQueueSnapshot: List<QueueTrack>): List<QueueTrack> {
        // If a uid appears twice in originOrder, its last position wins.
        val originIndexes = originOrder.withIndex().associate { it.value to it.index }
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

    fun findFirstInLanes(vararg lanes: LaneType): UUID {
        val laneSet = lanes.toSet()
        // Throws NoSuchElementException when no uid is in the given lanes; uids without a lane
        // never match.
        return originOrder.first { laneMap[it] in laneSet }
    }

    fun findLastInLanes(vararg lanes: LaneType): UUID {
        val laneSet = lanes.toSet()
        return originOrder.last { laneMap[it] in laneSet }
    }

    fun insertAfter(reference: UUID, value: UUID) {
        val refIndex = originOrder.indexOf(reference)
        // A reference not in originOrder gives index -1, so the value goes to the front.
        originOrder.add(refIndex + 1, value)
    }

    fun setLane(uid: UUID, laneType: LaneType) { laneMap[uid] = laneType }

    fun remove(uid: UUID) {
        originOrder.remove(uid)
        laneMap.remove(uid)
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
