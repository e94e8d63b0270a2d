package renbeto

import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.track_radio_page.RenbeToPageFragment
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playlistsync.PlaylistSyncSource

/**
 * A track's radio opened by its link shows the track radio page, with the radio's tracks from the back end; its
 * header's start radio button hands the radio to the play pipeline that PlayerInitializer starts.
 */
@RunWith(RobolectricTestRunner::class)
class TrackRadioPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTracksRadioPageListsTheRadiosTracksFromTheBackEndAndItsHeaderPlaysThem() {
        val titles = listOf("Morgengry", "Frost", "Polarnat")
        val device = startRadioFromItsPage("telmore://sang-radio/tr-1",
            RenbeToPageFragment::class.java, titles)
        // the radio is the queue; endless play may add its preview lane behind it once the queue is set
        assertEquals(titles, device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
            .filter { it.laneType != LaneType.Preview }.map { it.track.contentLink.title })
    }
}
