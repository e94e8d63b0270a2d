/*
 * Checks QueueLaneReorderer.reorderAroundIndex, which makes the track at a list position the
 * Current one and reassigns the other lanes around it, renumbering displayIndex by list position.
 * Earlier tracks go to Memory and later ones to Flow, while a Priority track moves to just after
 * the new current; an index past the end returns the list unchanged.
 */
package app.queue.lanes

import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.queued

@RunWith(RobolectricTestRunner::class)
class QueueLaneReordererTest {

    /**
     * Title, lane class name and displayIndex for each track, so one list of strings compares all
     * three at once.
     */
    private fun List<QueueTrack>.summary() = map { "${it.trackPreview.contentLink.title}:${it.laneType::class.simpleName}:${it.displayIndex}" }

    @Test
    fun playingALaterFlowTrackMovesTheSkippedTracksToMemoryAndKeepsPriorityNext() {
        val queue = listOf(
            queued("a", LaneType.Memory, 0),
            queued("b", LaneType.Current, 1),
            queued("p", LaneType.Priority, 2),
            queued("c", LaneType.Flow, 3),
            queued("d", LaneType.Flow, 4),
            queued("e", LaneType.Flow, 5),
        )

        // Index 4 is d, so a, b and the skipped c become Memory, and p moves from before c to
        // right after d.
        val played = QueueLaneReorderer.reorderAroundIndex(queue, 4)

        assertEquals(
            listOf("a:Memory:0", "b:Memory:1", "c:Memory:2", "d:Current:3", "p:Priority:4", "e:Flow:5"),
            played.summary()
        )
    }

    @Test
    fun playingAnEarlierTrackPutsTheTracksAfterItBackIntoTheFlow() {
        val queue = listOf(
            queued("a", LaneType.Memory, 0),
            queued("b", LaneType.Memory, 1),
            queued("c", LaneType.Current, 2),
            queued("d", LaneType.Flow, 3),
        )

        val played = QueueLaneReorderer.reorderAroundIndex(queue, 0)

        assertEquals(listOf("a:Current:0", "b:Flow:1", "c:Flow:2", "d:Flow:3"), played.summary())
    }

    @Test
    fun anIndexOutsideTheQueueLeavesItAsItIs() {
        val queue = listOf(queued("a", LaneType.Current, 0))
        assertEquals(queue, QueueLaneReorderer.reorderAroundIndex(queue, 3))
    }
}
