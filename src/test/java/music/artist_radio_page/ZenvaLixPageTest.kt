package music.artist_radio_page

import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.artist_radio_page.ZenvaLixPageFragment
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renbeto.RadioPage
import renbeto.startRadioFromItsPage
import org.junit.Assert.assertEquals

/** An artist's radio opened by its link shows the artist radio page with the radio's tracks from the back end; its start radio button plays them, a tapped track plays them from that track. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class ZenvaLixPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theArtistRadioPageListsTheRadiosTracksAndItsHeaderStartsThatRadio() {
        startRadioFromItsPage("telmore://kunstner-radio/ar-1",
            ZenvaLixPageFragment::class.java, listOf("Morgengry", "Brænding", "Frost"))
    }

    @Test
    fun aTrackTappedOnTheArtistRadioPagePlaysTheRadioFromThatTrack() {
        val page = RadioPage("telmore://kunstner-radio/ar-1", ZenvaLixPageFragment::class.java)
        page.texts("Frost")
        page.tap("Brænding")
        assertEquals(listOf("Morgengry", "*Brænding", "Frost"), page.playingQueue())
    }
}
