package app.queue.lanes

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueLaneReordererTest {

    private val crumb = AnalyticsNavigationBreadCrumb("Queue", null, null, null, null)

    private fun track(title: String, lane: LaneType, index: Int): QueueTrack {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        val preview = ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true)
        return QueueTrack(preview, index, lane, null, crumb)
    }

    private fun List<QueueTrack>.summary() = map { "${it.trackPreview.contentLink.title}:${it.laneType::class.simpleName}:${it.displayIndex}" }

    @Test
    fun playingALaterFlowTrackMovesTheSkippedTracksToMemoryAndKeepsPriorityNext() {
        val queue = listOf(
            track("a", LaneType.Memory, 0),
            track("b", LaneType.Current, 1),
            track("p", LaneType.Priority, 2),
            track("c", LaneType.Flow, 3),
            track("d", LaneType.Flow, 4),
            track("e", LaneType.Flow, 5),
        )

        val played = QueueLaneReorderer.reorderAroundIndex(queue, 4)

        assertEquals(
            listOf("a:Memory:0", "b:Memory:1", "c:Memory:2", "d:Current:3", "p:Priority:4", "e:Flow:5"),
            played.summary()
        )
    }

    @Test
    fun playingAnEarlierTrackPutsTheTracksAfterItBackIntoTheFlow() {
        val queue = listOf(
            track("a", LaneType.Memory, 0),
            track("b", LaneType.Memory, 1),
            track("c", LaneType.Current, 2),
            track("d", LaneType.Flow, 3),
        )

        val played = QueueLaneReorderer.reorderAroundIndex(queue, 0)

        assertEquals(listOf("a:Current:0", "b:Flow:1", "c:Flow:2", "d:Flow:3"), played.summary())
    }

    @Test
    fun anIndexOutsideTheQueueLeavesItAsItIs() {
        val queue = listOf(track("a", LaneType.Current, 0))
        assertEquals(queue, QueueLaneReorderer.reorderAroundIndex(queue, 3))
    }
}
