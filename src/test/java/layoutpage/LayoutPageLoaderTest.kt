package layoutpage

import app.display.DisplayType
import app.layout.request.LayoutPagePage
import app.layoutloader.LayoutPageLoader
import backend.CatalogueServer
import content.ContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home page's layout comes from the back end: its groups and, in each, the items with what they hold. */
@RunWith(RobolectricTestRunner::class)
class LayoutPageLoaderTest {
    private val server = CatalogueServer(port = port).start()

    @After
    fun stop() = server.stop()

    companion object {
        private var port = 0

        // The program's start resolves the client and its server's address before a test's own
        // setup runs, so the address is set first; each test starts a fresh server on it.
        @BeforeClass @JvmStatic
        fun pointTheProgramAtTheServer() {
            port = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("telmore.server.url", "http://localhost:$port/graphql")
        }

        @AfterClass @JvmStatic
        fun clearTheAddress() {
            System.clearProperty("telmore.server.url")
        }
    }

    @Test
    fun theLayoutPageComesWithItsGroupsAndItems() {
        val link = ContentLink.LayoutPage("", "home", RootParentType.DEEPLINK, null)
        val page = GlobalContext.get().get<LayoutPageLoader>().loadLayoutPage(link).blockingGet() as LayoutPagePage

        assertEquals("Forside", page.preview.contentLink.title)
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
