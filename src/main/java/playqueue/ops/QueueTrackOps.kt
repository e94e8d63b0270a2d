/*
 * Rebuilds the queue after a drag-and-drop move: the moved track is filtered out, reinserted after
 * a reference track or before a lane's first track with its new lane, then each entry's
 * displayIndex is reset to its position.
 */
package playqueue.ops

import app.playback.titles.PlaybackTarget
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

object QueueTrackOps {
    fun insertAfterTrack(
        queue: List<QueueTrack>,
        queueTrack: QueueTrack,
        reference: PlaybackTarget.CollectionTarget,
        dropLane: LaneType
    ): List<QueueTrack> {
        val result = withoutTrack(queue, queueTrack)

        // If the reference track is absent, indexOfFirst gives -1, so the track lands at index 0.
        val insertIndex = result.indexOfFirst {
            it == reference.collection.queueTrack
        } + 1
        result.add(insertIndex, queueTrack.copy(laneType = dropLane))

        return normalize(result)
    }

    fun insertAfterHeader(
        queue: List<QueueTrack>,
        queueTrack: QueueTrack,
        reference: PlaybackTarget.TrackTarget,
        dropLane: LaneType
    ): List<QueueTrack> {
        // Dropping on the Current header puts the track in the Memory lane, ignoring dropLane,
        // just before the first Current track.
        val result = if(reference.track.laneType is LaneType.Current) {
            val result = withoutTrack(queue, queueTrack)
            val insertIndex = result.indexOfFirst {
                it.laneType == reference.track.laneType
            }

            result.add(insertIndex, queueTrack.copy(laneType = LaneType.Memory))
            result
        } else {
            val result = withoutTrack(queue, queueTrack)
            val insertIndex = result.indexOfFirst {
                it.laneType == reference.track.laneType
            }

            result.add(insertIndex, queueTrack.copy(laneType = dropLane))
            result
        }

        return normalize(result)
    }

    /**
     * Example: a three-track list comes back with displayIndex 0, 1 and 2 in list order.
     */
    fun normalize(queue: List<QueueTrack>): ArrayList<QueueTrack> = queue.mapIndexed { i, track ->
        track.copy(
            displayIndex = i
        )
    } as ArrayList<QueueTrack>

    fun withoutTrack(queue: List<QueueTrack>, queueTrack: QueueTrack) = queue.filter {
        it != queueTrack
    }.toMutableList()
}
