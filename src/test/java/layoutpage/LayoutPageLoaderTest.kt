/*
 * Loads the home layout page with the LayoutPageLoader from Koin's global container, against the
 * test back end, and casts the result to LayoutPagePage. Its groups are reduced to a title,
 * content type and display type per item. This lets one assertEquals check the whole layout,
 * including group order and item order within each group. The first item must also carry the id of
 * the page it belongs to.
 */
package layoutpage

import app.display.DisplayType
import app.layout.request.LayoutPagePage
import app.layoutloader.LayoutPageLoader
import backend.BackEndAddress
import backend.BackEndServer
import content.ContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home page's layout comes from the back end: its groups and, in each, the items with what they hold. */
@RunWith(RobolectricTestRunner::class)
class LayoutPageLoaderTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theLayoutPageComesWithItsGroupsAndItems() {
        val link = ContentLink.LayoutPage("", "home", RootParentType.DEEPLINK, null)
        val page = GlobalContext.get().get<LayoutPageLoader>().loadLayoutPage(link).blockingGet() as LayoutPagePage

        assertEquals("Forside", page.preview.contentLink.title)
        // Each group becomes a list of triples; for example, the first group gives two, an album
        // list and a single track.
        val groups = page.items.map { group -> group.itemLayoutPreviews.map { Triple(it.contentLink.title, it.content, it.displayType) } }
        assertEquals(
            listOf(
                listOf(Triple("Nye albums", ContentType.Album, DisplayType.List), Triple("Populære numre", ContentType.Track, DisplayType.Single)),
                listOf(Triple("Kunstnere du kender", ContentType.Artist, DisplayType.Marquee))
            ),
            groups
        )
        assertEquals("home", page.items[0].itemLayoutPreviews[0].contentLink.layoutPageId)
    }
}
