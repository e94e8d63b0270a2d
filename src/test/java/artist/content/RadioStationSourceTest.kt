package artist.content

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** An artist radio's playable (what the launcher's play requests take), through the program's bindings and the back end. */
@RunWith(RobolectricTestRunner::class)
class RadioStationSourceTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anArtistRadioPlaysTheTracksOfTheArtistsRadio() {
        val link = ContentLink.ZenvaLix("Nordlys", "ar-1", RootParentType.STATIONS, null)

        val playable = GlobalContext.get().get<RadioStationSource>().map(link).blockingGet()

        assertEquals("Nordlys", playable.preview.contentLink.title)
        assertEquals(listOf("Morgengry", "Brænding", "Frost"), playable.tracks.map { it.contentLink.title })
        // The tracks play as part of the radio.
        assertEquals(setOf(playable.preview.contentLink), playable.tracks.map { it.contentLink.parentLink }.toSet())
    }
}
