/*
 * Asks CacheKeyProvider, taken from the container, for a track's stream at 320 kbps from the back
 * end served by BackEndServer, and checks the stream's URL and broken flag.
 */
package player.media

import backend.BackEndAddress
import backend.BackEndServer
import cache.CacheKeyProvider
import music.settings_api.data.SettingsConstant.SoundQuality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import track.stream.TrackStreamRequest

/** A track's stream, as a download starts from it: asked of the back end through the program's track stream source. */
@RunWith(RobolectricTestRunner::class)
class TrackStreamSourceTest {
    /**
     * A new server rule comes with each test, while the address below is a class rule, set up once
     * for every test in the class.
     */
    @get:Rule
    val backEnd = BackEndServer()
    private val server get() = backEnd.server

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Blocks until the request ends; each test builds its own request from the track id.
     */
    private fun stream(trackId: String) =
        GlobalContext.get().get<CacheKeyProvider>().streamTrack(TrackStreamRequest(trackId, SoundQuality.Mode.KBPS_320)).blockingGet()

    @Test
    fun aTrackStreamsItsSampleWhileNoOneIsSignedIn() {
        // With no sign-in, the URL points at the track's sample on the local server's current
        // port.
        assertEquals("http://localhost:${server.port}/stream/tr-1/sample.mp3", stream("tr-1").getStreamUrl())
    }

    @Test
    fun aTrackThatTheBackEndDoesNotKnowGivesABrokenStream() {
        // An id the back end does not know gives a stream marked broken, not an error from
        // blockingGet.
        assertTrue(stream("no-such-track").isBroken)
    }
}
