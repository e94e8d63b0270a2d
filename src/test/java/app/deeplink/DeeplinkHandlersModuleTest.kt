/*
 * Resolves the tab provider, deep link relay and content request action from a scope and feeds the
 * action three stations deep links. One has the show-all flag but no id, one has both, and one has
 * an id without the flag. The assertions expect exactly one stations tab selection and one relayed
 * link. That link must point to a show-all page whose last path segment decodes to parameters
 * naming id 42 on the stations page.
 */
package app.deeplink

import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.deeplink4.Deeplink
import kotlinx.serialization.json.Json
import music.app_telmore.TelmoreApplication
import music.content_ui.showAllPage.TalleTiaParameters
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.decodeNavArgument
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlersModuleTest {

    @Test
    fun aStationsDeepLinkOpensTheStationsTabOrItsShowAllPage() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val tabs = scope.a<SelectedTabProvider>(null, SelectedTabProvider::class, null).build().test()
        val links = scope.a<DeepLinkRelay>(null, DeepLinkRelay::class, null).observe().test()
        val handler = scope.a<ContentRequestAction>(null, ContentRequestAction::class, null)

        // Without a stations id a show-all link is dropped.
        handler.accept(Deeplink.StationsDeeplink("telmore://stations", "telmore://stations", true, null))
        handler.accept(Deeplink.StationsDeeplink("telmore://stations", "telmore://stations", true, "42"))
        handler.accept(Deeplink.StationsDeeplink("telmore://stations", "telmore://stations", false, "42"))

        // Both streams are observed on the io scheduler.
        tabs.awaitItems(1)
        // Both subscribers were attached before the first accept, so no emission can precede them.
        links.awaitItems(1)
        assertEquals(listOf(SettingsConstant.SelectedTab.Tab.STATIONS), tabs.values())
        val uri = links.values().first().uri
        assertTrue(uri, uri.startsWith("telmore://show_all_page/"))
        // The last path segment is an encoded navigation argument: it is decoded first, then
        // parsed as JSON into show-all parameters.
        val parameters = Json.decodeFromString(NavigateToShowAllParameters.serializer(), decodeNavArgument(uri.substringAfterLast('/')))
        val page = parameters.talleTiaParameters as TalleTiaParameters.LayoutItemTalleTia
        assertEquals(listOf("42", "stations"), listOf(page.id, page.pageId))
    }
}
