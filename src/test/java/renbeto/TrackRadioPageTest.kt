package renbeto

import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.track_radio_page.RenbeToPageFragment
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A track's radio opened by its link shows the track radio page, with the radio's tracks from the back end; its
 * header's start radio button hands the radio to the play pipeline that PlayerInitializer starts.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class TrackRadioPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTracksRadioPageListsTheRadiosTracksFromTheBackEndAndItsHeaderPlaysThem() {
        startRadioFromItsPage("telmore://sang-radio/tr-1",
            RenbeToPageFragment::class.java, listOf("Morgengry", "Frost", "Polarnat"))
    }
}
