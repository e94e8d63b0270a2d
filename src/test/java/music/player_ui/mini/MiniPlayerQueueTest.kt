/*
 * Checks two mini player queue inputs against the queue store of a QueueTestDevice's Koin
 * container. PrepareTrackUseCase moves the Current lane to a chosen track, and EmptyCheckSource
 * reports when the queue empties. Each test first pushes tracks through PlaylistSyncSource, then
 * reads the result back from the store or from a test observer.
 */
package music.player_ui.mini

import app.emptycheck.EmptyCheckSource
import app.playqueue.command.PrepareTrackUseCase
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import rxtest.awaitItems

/** The mini player's queue inputs, from the program's own container (the device's queue storage is out). */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerQueueTest {
    private val koin = QueueTestDevice().koin
    private val store = koin.get<PlaylistSyncSource>()

    /**
     * single throws unless exactly one stored entry is in the Current lane, so each read also
     * checks there is one current track.
     */
    private fun current() = store.loadSnapshot().blockingGet().single { it.laneType == LaneType.Current }.trackPreview.contentLink.title

    @Test
    fun swipingTheMiniPlayerToATrackMakesItTheCurrentOne() {
        val tracks = listOf(queued("a", LaneType.Memory, 0), queued("b", LaneType.Current, 1), queued("c", LaneType.Flow, 2))
        store.pushChanges(tracks).blockingAwait()

        // tracks[2] is c from the Flow lane; preparing it by uid should make it the only current
        // track.
        koin.get<PrepareTrackUseCase>().prepare(tracks[2].uid).blockingAwait()

        assertEquals("c", current())
    }

    @Test
    fun theMiniPlayerIsToldWhenTheQueueEmpties() {
        store.pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val empty = koin.get<EmptyCheckSource>().build().test()

        store.pushChanges(emptyList()).blockingAwait()

        // The one-track queue gives false and the empty push gives true; awaitItems(2) waits for
        // both before values() is read.
        empty.awaitItems(2)
        assertEquals(listOf(false, true), empty.values())
    }
}
