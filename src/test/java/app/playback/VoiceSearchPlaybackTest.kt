/*
 * Calls the media session callback's play-from-search with a query. It then polls the synced queue
 * until the title of the track in the current lane matches. A spoken title is expected to play
 * "Morgengry". An empty query is expected to play "Brænding", the first track of the back end's
 * chart. Each test gets its own QueueTestDevice, because JUnit builds a fresh instance for every
 * test method.
 */
package app.playback

import app.mediasession2.MediaSessionCallback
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
import playlistsync.PlaylistSyncSource

/** A voice search that the car's media session takes, as the started program wires it. */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchPlaybackTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val device = QueueTestDevice()

    @Test
    fun aSpokenTrackTitlePlaysTheTrackThatTheSearchFindsFirst() {
        device.koin.get<MediaSessionCallback>().onPlayFromSearch("morgengry", null)

        // singleOrNull gives null while no row is in the current lane, and also when more than one
        // row is, so the poll keeps waiting instead of throwing.
        val current = {
            device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        assertEquals("Morgengry", QueueTestDevice.awaitValue(current, "Morgengry"))
    }

    @Test
    fun anEmptyQueryPlaysTheFirstTracksChart() {
        // The back end's first chart of tracks (charts { charts(first: 1, contentType: TRACKS) }), then its tracks.
        device.koin.get<MediaSessionCallback>().onPlayFromSearch("", null)

        // Same reader as in the first test: the title of the single current-lane row, or null.
        val current = {
            device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        assertEquals("Brænding", QueueTestDevice.awaitValue(current, "Brænding"))
    }
}
