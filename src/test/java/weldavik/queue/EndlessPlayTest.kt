/*
 * Plays an album through the test device and reads PlaylistSyncSource snapshots, mapping each
 * entry to its track id and lane. For a signed-in user, the back end's following tracks come after
 * the album as the Preview lane. Ending the current track moves the first of them to Current and
 * keeps playing. Signed out, the tracks before the chosen one sit in the Memory lane, and the
 * preview lane starts with the current track itself.
 */
package weldavik.queue

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.report2.EndReason
import playlistsync.PlaylistSyncSource

/**
 * Endless play, which the program's start runs (app.startup2.AppInitializer): after a signed-in user's queue come the
 * back end's tracks that follow its last track (WeldaVikQuery), as the queue's preview lane, which plays on.
 */
@RunWith(RobolectricTestRunner::class)
class EndlessPlayTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theTracksThatFollowAnAlbumComeAfterItsTracks() {
        val device = QueueTestDevice()
        server.signIn()
        val album = ContentLink.Album("Tidevand", "al-2", RootParentType.SEARCH, null)
        device.play(album, 0)

        val queue = device.koin.get<PlaylistSyncSource>()
        // Album al-2 shows only tr-4 before the preview lane, so its end leads straight into the
        // previewed tracks.
        val expected = listOf("tr-4" to LaneType.Current, "tr-1" to LaneType.Preview, "tr-2" to LaneType.Preview, "tr-3" to LaneType.Preview)
        assertEquals(expected, QueueTestDevice.awaitValue({
            queue.loadSnapshot().blockingGet().map { it.track.contentLink.id to it.laneType }
        }, expected))

        // When the album's track ends, the first of those previewed tracks plays.
        val player = device.koin.get<QueuePlayer>()
        // Handing ENDED to the player advances the queue as if the track ran out.
        player.accept(EndReason.ENDED)
        val current = { queue.loadSnapshot().blockingGet().single { it.laneType == LaneType.Current }.track.contentLink.id }
        assertEquals("tr-1", QueueTestDevice.awaitValue(current, "tr-1"))
        assertEquals(true, QueueTestDevice.awaitValue({ player.player.isPlaying }, true))
    }

    @Test
    fun signedOutTheLastTracksRadioFollows() {
        val device = QueueTestDevice()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        // The index is zero-based, so tr-3 of al-1 becomes the current track.
        device.play(album, 2)

        val queue = device.koin.get<PlaylistSyncSource>()
        // tr-1 and tr-2 come before the chosen track, so they are Memory; the radio lane repeats
        // tr-3 before tr-1 and tr-2.
        val expected = listOf("tr-1" to LaneType.Memory, "tr-2" to LaneType.Memory, "tr-3" to LaneType.Current,
            "tr-3" to LaneType.Preview, "tr-1" to LaneType.Preview, "tr-2" to LaneType.Preview)
        assertEquals(expected, QueueTestDevice.awaitValue({
            queue.loadSnapshot().blockingGet().map { it.track.contentLink.id to it.laneType }
        }, expected))
    }
}
