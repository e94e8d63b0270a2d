/*
 * Loads a mixed-content link by id through the container's loader, against the back end the rule
 * serves for each test. It checks one artist answer and one id the back end doesn't know.
 */
package app.mixedcontent2

import app.mixed.loader.MixedContentSingleLoader
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A mixed content item's artist preview, through the loader that radioModule binds and the back end. */
@RunWith(RobolectricTestRunner::class)
class MixedContentPreviewTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        // Set once for the class, ahead of the per-test server rule.
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Each call builds a FRONTPAGE link, so the root parent type checked below is the one passed
     * in here.
     */
    private fun load(id: String) = GlobalContext.get().get<MixedContentSingleLoader>()
        .loadSingle(ContentLink.MixedContent("Mixed", id, RootParentType.FRONTPAGE, null))

    @Test
    fun anArtistItemLoadsItsPreviewUnderTheItemsRoot() {
        val preview = load("ar-1").blockingGet()

        assertEquals("Nordlys", preview.contentLink.title)
        assertEquals(RootParentType.FRONTPAGE, preview.contentLink.rootParentType)
        assertEquals("https://localhost/artist/ar-1", preview.sharingUrl)
    }

    @Test
    fun anUnknownArtistFailsTheLoad() {
        // await lets the error arrive before assertError compares its message exactly.
        load("ar-none").test().await().assertError { it.message == "artistPreview not found" }
    }
}
