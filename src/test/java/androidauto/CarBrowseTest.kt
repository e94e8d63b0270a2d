package androidauto

import app.mediasession2.MediaSessionCallback
import app.playrequest.PlayableSource
import androidauto.CarClient.children
import androidauto.CarClient.titles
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
import queue.QueueAddAction
import queue.QueueAddPosition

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
        // Each folder that the car was shown opens its children, whichever list the service sent last: the playlist, the
        // album, then (below) the playlist again.
        val playlist = browser.children(lastPlayed[1].mediaId!!).titles()
        assertEquals(listOf("Shuffle", "Frost", "Brænding"), playlist)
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
        // The album's Shuffle item: a shuffled play request of the album.
        val requests = GlobalContext.get().get<PlayableSource>().build().test()
        GlobalContext.get().get<MediaSessionCallback>().onPlayFromMediaId(tracks[0].mediaId, null)
        CarClient.await { requests.values().isNotEmpty() }
        assertEquals(QueueAddPosition.Shuffle, (requests.values().single() as QueueAddAction.Add).position)
        assertEquals(playlist, browser.children(lastPlayed[1].mediaId!!).titles())
        // The explore tab's page holds one row, whose albums it lists.
        assertEquals(listOf("Vinterlys", "Kyst"), browser.children(browser.children(browser.root)[3].mediaId!!).map { it.description.title.toString() })
    }

    /** An artist's folder (the stations tab's row of artists): its radio, its popular songs, its albums and its singles and EPs. */
    @Test
    fun anArtistsSectionsListThatArtistsPopularSongsAlbumsAndSingles() {
        server.signIn()
        val browser = CarClient.connect()
        // The items under the path of positions from the root, each list listed again on the way down.
        fun under(vararg path: Int) = path.fold(browser.root) { parent, index -> browser.children(parent)[index].mediaId!! }
            .let { browser.children(it).titles() }

        assertEquals(listOf("Nordlys", "Havbrus"), under(2, 0))
        assertEquals(listOf("Nordlys radio", "Popular songs", "Albums", "Singles and EPs"), under(2, 0, 0))
        // Polarnat, not available to stream, is left out.
        assertEquals(listOf("Shuffle", "Morgengry", "Frost"), under(2, 0, 0, 1))
        assertEquals(listOf("Vinterlys"), under(2, 0, 0, 2))
        // Nordlys has no singles of their own (only Havbrus's single Kyst features them); Havbrus's is Kyst.
        assertEquals(emptyList<String>(), under(2, 0, 0, 3))
        assertEquals(listOf("Kyst"), under(2, 0, 1, 3))
    }

    @Test
    fun aTrackPlaysAfterTheCarAskedToPlayAFolder() {
        server.signIn()
        val browser = CarClient.connect()
        val album = browser.children(browser.children(browser.root)[0].mediaId!!)[0]
        val callback = GlobalContext.get().get<MediaSessionCallback>()

        // The car asks to play the album's folder, which is not playable, then one of its tracks: that track plays.
        callback.onPlayFromMediaId(album.mediaId, null)
        val tracks = browser.children(album.mediaId!!)
        callback.onPlayFromMediaId(tracks[2].mediaId, null)
        val current = {
            GlobalContext.get().get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        CarClient.await { current() == "Frost" }
        assertEquals("Frost", current())
    }
}
