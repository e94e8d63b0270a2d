package androidauto

import app.mediasession2.MediaSessionCallback
import androidauto.CarClient.children
import backend.BackEndAddress
import backend.BackEndServer
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playlistsync.PlaylistSyncSource

/** The car as a media browser client of the started program's media browser service: its root tabs, a tab's items, a mixed item's tracks, and a track that it plays. */
@RunWith(RobolectricTestRunner::class)
class CarBrowseTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theCarConnectsBrowsesFromTheRootToAMixedItemsTracksAndPlaysOne() {
        server.signIn()
        val browser = CarClient.connect()

        val tabs = browser.children(browser.root)
        assertEquals(listOf("Last played", "My music", "Stations", "Explore"), tabs.map { it.description.title.toString() })
        val lastPlayed = browser.children(tabs[0].mediaId!!)
        // The last played page's one row is its mixed items: an album, whose tracks follow a shuffle item, and a playlist,
        // both folders.
        assertEquals(listOf("Vinterlys", "Frost og kyst"), lastPlayed.map { it.description.title.toString() })
        assertEquals(listOf(true, true), lastPlayed.map { it.isBrowsable })
        val tracks = browser.children(lastPlayed[0].mediaId!!)
        assertEquals(listOf("Shuffle", "Morgengry", "Frost"), tracks.map { it.description.title.toString() })

        // The car plays a track by its media id: what the service's session hands its callback.
        GlobalContext.get().get<MediaSessionCallback>().onPlayFromMediaId(tracks[2].mediaId, null)
        val current = {
            GlobalContext.get().get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        CarClient.await { current() == "Frost" }
        assertEquals("Frost", current())
        // The explore tab's page holds one row, whose albums it lists.
        assertEquals(listOf("Vinterlys", "Kyst"), browser.children(browser.children(browser.root)[3].mediaId!!).map { it.description.title.toString() })
    }
}
