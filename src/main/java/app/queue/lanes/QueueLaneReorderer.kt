package app.queue.lanes

import androidx.activity.q_2

import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

import reporting.ErrorLogger

object QueueLaneReorderer {

    /**
     * Returns a new list with the clicked track made Current. Except in the Priority branch,
     * positions are renumbered 0..n-1 in the new order. If no track is Current or the index is out
     * of range, the input comes back unchanged.
     */
    fun reorderAroundIndex(
        queueTracks: List<QueueTrack>,
        index: Int
    ): List<QueueTrack> {
        val currentTrackIndex = queueTracks.getCurrentTrackIndex()

        // This also covers an empty list, so the range check below never sees lastIndex == -1.
        if (currentTrackIndex < 0) {
            q_2.k("No current track found")
            return queueTracks
        }

        // index must lie in 0..lastIndex.
        val isValidMove = index >= 0 && index <= queueTracks.lastIndex

        if (!isValidMove) {
            ErrorLogger.reportError<Unit>(
                IllegalStateException("invalid index: $index trackLength last index: ${queueTracks.lastIndex}")
            )
            return queueTracks
        }

        // Moving back to an earlier track (or the current one) rebuilds the queue around the clicked track
        if (index <= currentTrackIndex) {
            // Positions are taken from reordered.size, so they stay contiguous from 0 whatever
            // gets appended.
            val reordered = mutableListOf<QueueTrack>()

            // 1. All tracks before the clicked track become memory
            for (i in 0 until index) {
                reordered += queueTracks[i].copy(displayIndex = reordered.size, laneType = LaneType.Memory)
            }

            // 2. The clicked track becomes the current track
            reordered += queueTracks[index].copy(displayIndex = reordered.size, laneType = LaneType.Current)

            // 3. All priority tracks are placed after the clicked track
            queueTracks.filter { it.laneType == LaneType.Priority }
                .forEach { reordered += it.copy(displayIndex = reordered.size, laneType = it.laneType) }

            // 4. Tracks after the clicked track up to the previous current track return to the flow
            for (i in index + 1..queueTracks.getCurrentTrackIndex()) {
                // When the current track itself was clicked, this range is empty. Otherwise it
                // ends at the old current track, which is relabelled Flow.
                reordered += queueTracks[i].copy(displayIndex = reordered.size, laneType = LaneType.Flow)
            }

            // 5. The existing flow tracks stay in the flow
            val flowStartIndex = queueTracks.indexOfFirst { it.laneType == LaneType.Flow }
            val flowEndIndex = queueTracks.indexOfLast { it.laneType == LaneType.Flow }
            if (flowStartIndex != -1) {
                // Everything from the first to the last Flow track is appended and relabelled
                // Flow, including any other lane in between.
                for (i in flowStartIndex..flowEndIndex) {
                    reordered += queueTracks[i].copy(displayIndex = reordered.size, laneType = LaneType.Flow)
                }
            }

            // 6. Everything from the first preview track onwards stays in the preview lane
            val previewStartIndex = queueTracks.indexOfFirst { it.laneType == LaneType.Preview }
            if (previewStartIndex != -1) {
                // Every track from the first Preview onwards is appended as Preview, whatever its
                // lane was.
                for (i in previewStartIndex..queueTracks.lastIndex) {
                    reordered += queueTracks[i].copy(displayIndex = reordered.size, laneType = LaneType.Preview)
                }
            }

            // previousLaneType is left unchanged throughout this branch.
            return reordered.toList()
        }

        // From here on, index is past the current track.
        val fromTrack = queueTracks[index]

        return when (fromTrack.laneType) {
            is LaneType.Priority -> {
                // Only lanes change here; positions and order are kept. Tracks before the clicked
                // one, including the old Current, become Memory and record their old lane. Tracks
                // after it are untouched.
                queueTracks.mapIndexed { i, track ->
                    when {
                        i < index -> track.copy(
                            laneType = LaneType.Memory,
                            previousLaneType = track.laneType
                        )

                        i == index -> track.copy(
                            laneType = LaneType.Current,
                            previousLaneType = track.laneType
                        )

                        else -> track
                    }
                }.toList()
            }

            is LaneType.Flow -> {
                // Example: for [Memory, Current, Priority, Flow, Flow, Flow] with index 4, the
                // result is [Memory, old Current as Memory, first Flow as Memory, clicked as
                // Current, Priority, last Flow], at positions 0..5.
                val moved = mutableListOf<QueueTrack>()

                // 1. Whatever was in memory preceding the current
                queueTracks.filter { it.laneType == LaneType.Memory }.forEach {
                    moved += it.copy(displayIndex = moved.size, laneType = LaneType.Memory)
                }

                // 2. The current track becomes memory
                queueTracks.filter { it.laneType == LaneType.Current }.forEach {
                    moved += it.copy(displayIndex = moved.size, laneType = LaneType.Memory)
                }

                // 3. Flow tracks before the clicked track are moved to the memory lane
                queueTracks.indexOfFirst { it.laneType == LaneType.Flow }
                    .takeIf { it != -1 }?.let { flowStartIdx ->
                        for (i in flowStartIdx until index) {
                            moved += queueTracks[i].copy(
                                displayIndex = moved.size,
                                laneType = LaneType.Memory,
                                previousLaneType = queueTracks[i].laneType
                            )
                        }
                    }

                // 4. The clicked track becomes the current track
                queueTracks[index].let {
                    moved += it.copy(
                        displayIndex = moved.size,
                        laneType = LaneType.Current,
                        previousLaneType = it.laneType
                    )
                }

                // 5. All priority tracks are placed after the clicked track
                queueTracks.filter { it.laneType == LaneType.Priority }.forEach {
                    moved += it.copy(displayIndex = moved.size, laneType = it.laneType)
                }

                // 6. Tracks after the clicked track keep their lane
                for (i in index + 1..queueTracks.lastIndex) {
                    // Only the position changes, so the lane is kept.
                    moved += queueTracks[i].copy(displayIndex = moved.size)
                }

                return moved.toList()
            }

            is LaneType.Preview -> {
                // The old Current, every Flow track and the Preview tracks before the clicked one
                // all become Memory.
                val newTracks = mutableListOf<QueueTrack>()

                // 1. Whatever was in memory preceding the current
                queueTracks.filter { it.laneType == LaneType.Memory }
                    .forEach {
                        newTracks += it.copy(
                            displayIndex = newTracks.size,
                            laneType = LaneType.Memory,
                            previousLaneType = it.laneType
                        )
                    }


                // 2. The current track becomes memory
                queueTracks.filter { it.laneType == LaneType.Current }
                    .forEach { newTracks += it.copy(displayIndex = newTracks.size, laneType = LaneType.Memory) }


                // 3. All flow tracks are moved to the memory lane
                queueTracks.filter { it.laneType == LaneType.Flow }
                    .forEach { newTracks += it.copy(displayIndex = newTracks.size, laneType = LaneType.Memory) }

                // 4. All preceding preview tracks are added to memory
                queueTracks.indexOfFirst { it.laneType == LaneType.Preview }
                    .takeIf { it != -1 }?.let { previewStartIndex ->
                        for (i in previewStartIndex until index) {
                            newTracks += queueTracks[i].copy(displayIndex = newTracks.size, laneType = LaneType.Memory)
                        }
                    }

                // 5. The clicked track becomes the current track
                val selectedTrack = queueTracks[index]
                newTracks += selectedTrack.copy(
                    displayIndex = newTracks.size,
                    laneType = LaneType.Current,
                    previousLaneType = selectedTrack.laneType
                )


                // 6. All priority tracks are placed after the clicked track
                queueTracks.filter { it.laneType == LaneType.Priority }
                    .forEach { newTracks += it.copy(displayIndex = newTracks.size, laneType = it.laneType) }


                // 7. All tracks in the preview path after the clicked track are added to the flow
                for (i in index + 1..queueTracks.lastIndex) {
                    // Tracks past the clicked one become Flow, so the remaining previews join the
                    // flow lane.
                    newTracks += queueTracks[i].copy(displayIndex = newTracks.size, laneType = LaneType.Flow)
                }

                return newTracks.toList()
            }

            else -> {
                // This is reached when a Memory or Current track lies past the current index. An
                // empty list is returned, not the input.
                ErrorLogger.reportErrorAndReturn(
                    IllegalStateException(
                        "Unsupported lanetype, when moving to a ${fromTrack.laneType} track"
                    ),
                    emptyList<QueueTrack>()
                )
                return emptyList()
            }
        }
    }

    private fun List<QueueTrack>.getCurrentTrackIndex(): Int {
        // If several tracks are Current, the first one wins. The result is -1 when none is.
        val index = indexOfFirst { it.laneType == LaneType.Current }

        if (index == -1) {
            q_2.k("getCurrentTrackIndex, but the index is out of bounds")
        }

        return index
    }

}
