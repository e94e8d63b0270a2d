package app.playback

import backend.BackEndAddress
import backend.BackEndServer
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource

/**
 * The media session's start-radio action (RenbeToAction, as the program binds it): the playing track's radio, from
 * the back end, is queued by the play pipeline right after it, ahead of the tracks that were to follow; tracks that
 * the subscription doesn't hold are left out.
 */
@RunWith(RobolectricTestRunner::class)
class TrackRadioActionTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun thePlayingTracksRadioIsQueuedAfterIt() {
        val device = QueueTestDevice()
        val store = device.koin.get<PlaylistSyncSource>()
        store.pushChanges(listOf(queued("a", LaneType.Memory, 0), queued("1", LaneType.Current, 1), queued("c", LaneType.Flow, 2))).blockingAwait()

        device.koin.get<RenbeToAction>().build().blockingAwait()

        // Polarnat, which the subscription doesn't hold, is left out.
        val expected = listOf("a", "1", "Morgengry", "Frost", "c")
        assertEquals(expected, QueueTestDevice.awaitValue({ store.loadSnapshot().blockingGet().map { it.trackPreview.contentLink.title } }, expected))
    }
}
