/*
 * Plays an album on a test device and waits for the player to play. It then waits for a
 * CLICK_TO_SOUND entry with the error "NoError" in the collected traces and checks its isLoggedIn
 * attribute.
 */
package app.startup5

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
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice

/** The click-to-sound trace that a play request opens is closed by SessionInitializer's reporter once the track plays. */
@RunWith(RobolectricTestRunner::class)
class ClickToSoundTraceTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPlayedTrackSendsItsClickToSoundTraceWithoutError() {
        val sent = xf.d_2.R.traces
        // Cleared first so that an entry left by an earlier test cannot satisfy the lookups below.
        sent.clear()
        val device = QueueTestDevice()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 1)

        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        // The lookup gives null until such an entry is present.
        val trace = QueueTestDevice.awaitValue({ sent.firstOrNull { it.name == "CLICK_TO_SOUND" }?.attributes?.get("error") }, "NoError")
        assertEquals("NoError", trace)
        // The flag is stored as the string "false".
        assertEquals("false", sent.first { it.name == "CLICK_TO_SOUND" }.attributes["isLoggedIn"])
    }
}
