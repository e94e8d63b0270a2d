/*
 * Resolves the artist radio page's use case from the program's Koin container and maps one request
 * for the radio link ar-1 to a page. It then checks that page against what the test back end
 * serves: the radio's title, its tracks in order, and the header row ahead of the track rows.
 */
package music.artist_radio_page

import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The artist radio page's content, through the program's bindings (the player's state among them) and the back end. */
@RunWith(RobolectricTestRunner::class)
class ZenvaLixPageUseCaseTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theArtistRadioPageLoadsTheRadioAndItsTracks() {
        val link = ContentLink.ZenvaLix("Nordlys", "ar-1", RootParentType.STATIONS, null)
        // Both callbacks do nothing, so the test reads only the page that the mapping emits.
        val request = ZenvaLixPageRequest(link, { _, _ -> }, { })

        // blockingFirst waits for the first emission and keeps only that page; any later update is
        // not checked.
        val page = GlobalContext.get().get<ZenvaLixPageUseCase>().map(request).blockingFirst()

        assertEquals("Nordlys", page.zenvaLixPreview.contentLink.title)
        assertEquals(listOf("Morgengry", "Brænding", "Frost"), page.tracks.map { it.contentLink.title })
        // The header first, then a row for each track.
        assertTrue(page.items.first() is ListItem.HeaderWithCenteredTitleAndSubtitleListItem)
        // drop(1) skips the header, so only track rows are counted: three, one for each track
        // listed above.
        assertEquals(3, page.items.drop(1).filterIsInstance<ListItem.TrackListItem>().size)
    }
}
