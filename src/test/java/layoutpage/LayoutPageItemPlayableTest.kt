/*
 * Asks the PlaylistRepository from Koin's global container for the playable of a layout page item
 * on the test back end's home page. Item li-2 gives its preview title and the tracks tr-1 and
 * tr-4. Tracks passed as the second request argument come ahead of the fetched ones. Item li-1,
 * which holds no tracks, fails with an IllegalStateException whose message is "layoutItems not
 * tracks".
 */
package layoutpage

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.layout_page_item.GetLayoutPageItemPlayableRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Playing a layout page item of tracks: the program's loader gives its tracks from the back end. */
@RunWith(RobolectricTestRunner::class)
class LayoutPageItemPlayableTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTracksItemPlaysItsTracksAfterThoseAlreadyLoaded() {
        val link = ContentLink.LayoutPageItem("", "li-2", "home", RootParentType.DEEPLINK, null)
        val repository = GlobalContext.get().get<PlaylistRepository>()
        val first = repository.map(GetLayoutPageItemPlayableRequest(link, null, null)).blockingGet()

        assertEquals("Populære numre", first.preview.title)
        assertEquals(listOf("tr-1", "tr-4"), first.tracks.map { it.contentLink.id })
        // With first.tracks.take(1), i.e. [tr-1], as the loaded tracks, the result is tr-1
        // followed by the fetched tr-1, tr-4. So tr-1 appears twice: fetched tracks are not
        // filtered against the loaded ones.
        val again = repository.map(GetLayoutPageItemPlayableRequest(link, first.tracks.take(1), null)).blockingGet()
        assertEquals(listOf("tr-1", "tr-1", "tr-4"), again.tracks.map { it.contentLink.id })
    }

    @Test
    fun anItemWithoutTracksFails() {
        val link = ContentLink.LayoutPageItem("", "li-1", "home", RootParentType.DEEPLINK, null)
        GlobalContext.get().get<PlaylistRepository>().map(GetLayoutPageItemPlayableRequest(link, null, null)).test().await()
            .assertError { it is IllegalStateException && it.message == "layoutItems not tracks" }
    }
}
