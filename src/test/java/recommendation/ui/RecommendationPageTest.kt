package recommendation.ui

import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.daldeNex.DaldeNexFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renbeto.RadioPage

/** A recommendation opened by its link, signed in, shows the recommendation page with its tracks from the back end; a tapped track plays. */
@RunWith(RobolectricTestRunner::class)
class RecommendationPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aRecommendationListsItsTracksAndTheOneTappedPlays() {
        // the link opens recommendations only to a signed in user (DeeplinkRouter)
        server.signIn()
        val page = RadioPage("telmore://anbefaling/re-1", DaldeNexFragment::class.java)
        assertEquals(listOf("Morgengry", "Frost"), page.texts("Frost").filter { it == "Morgengry" || it == "Frost" })
        page.tap("Frost")
        assertEquals(listOf("Morgengry", "*Frost"), page.playingQueue())
    }
}
