/*
 * Opens a layout page deep link through the deep-link handler and checks what the link relay then
 * emits. For a page id the test back end knows, one navigation URI comes out, and its last segment
 * decodes to a request naming that page. For an id the back end lacks, the handler's completable
 * fails with a QueryErrorThrowable. BackEndServer is set up for each test as a rule, and
 * BackEndAddress once for the class.
 */
package layoutpage

import androidx.test.core.app.ApplicationProvider
import app.deeplink.PodcastDeeplinkHandler
import app.deeplink3.DeepLinkRelay
import app.deeplink4.Deeplink
import app.errorstate.QueryErrorThrowable
import backend.BackEndAddress
import backend.BackEndServer
import kotlinx.serialization.json.Json
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.decodeNavArgument
import rxtest.awaitItems

/** A layout page deep link opens that page, looked up by its id on the back end. */
@RunWith(RobolectricTestRunner::class)
class LayoutPageDeeplinkTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * A getter, so the lookup runs again on every access instead of being stored in a field.
     */
    private val scope get() = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())

    /**
     * The same URI fills both of the link's first two arguments, and the bare page id fills the
     * third. The test waits on the result with blockingAwait or test().
     */
    private fun open(pageId: String) = scope.a<PodcastDeeplinkHandler>(null, PodcastDeeplinkHandler::class, null)
        .map(Deeplink.LayoutPageDeeplink("telmore://layout/$pageId", "telmore://layout/$pageId", pageId))

    @Test
    fun aLayoutPageDeepLinkOpensThePage() {
        // The test observer subscribes before the link is opened, so it records any value the
        // relay emits while the link opens.
        val links = scope.a<DeepLinkRelay>(null, DeepLinkRelay::class, null).observe().test()

        open("home").blockingAwait()

        links.awaitItems(1)
        val uri = links.values().first().uri
        assertTrue(uri, uri.startsWith("telmore://layout_page/"))
        // The URI's last segment is an encoded navigation argument. decodeNavArgument turns it
        // back into the JSON that the request's serializer reads.
        val request = Json.decodeFromString(NavigateToContentPageRequest.serializer(), decodeNavArgument(uri.substringAfterLast('/')))
        val page = request.contentLink as ContentLink.LayoutPage
        // Id and title are compared as one list, so a failure shows both at once.
        assertEquals(listOf("home", "Forside"), listOf(page.id, page.title))
    }

    @Test
    fun aPageThatTheBackEndDoesNotHaveFailsTheLink() {
        open("nowhere").test().await().assertError { it is QueryErrorThrowable }
    }
}
