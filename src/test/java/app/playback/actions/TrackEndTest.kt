package app.playback.actions

import android.os.Looper
import app.dispatch3.DispatchScope
import app.repeat.RepeatModeWriter
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import java.time.Duration

/**
 * A track of a played album that plays to its end is followed by the album's next track, through the track end
 * handling that the start's app.playback3.PlaybackSettingsCoordinator subscribes (on the steady-startup thread).
 */
@RunWith(RobolectricTestRunner::class)
class TrackEndTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theNextTrackPlaysWhenATrackEnds() {
        val device = QueueTestDevice()
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)

        val player = device.koin.get<QueuePlayer>().player
        val playing = { if (player.isPlaying) player.currentMediaItem?.uri else null }
        assertEquals("tr-1", QueueTestDevice.awaitValue(playing, "tr-1"))
        // The first track (201 s) plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
        assertEquals("tr-2", QueueTestDevice.awaitValue(playing, "tr-2"))
    }

    @Test
    fun withRepeatTrackTheEndedTrackPlaysAgain() {
        val device = QueueTestDevice()
        // The play mode's repeat button, twice: off, the queue, the track.
        repeat(2) { device.koin.get<RepeatModeWriter>().build().blockingGet() }
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)

        val player = device.koin.get<QueuePlayer>().player
        val playing = { if (player.isPlaying) player.currentMediaItem?.uri + "@" + player.currentPosition / 1000 else null }
        assertEquals("tr-1@0", QueueTestDevice.awaitValue(playing, "tr-1@0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
        assertEquals("tr-1@0", QueueTestDevice.awaitValue(playing, "tr-1@0"))
    }
}
