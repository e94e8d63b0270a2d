package music.content_ui.layout_page

import android.content.Intent
import android.net.Uri
import music.navigation_ui.activity.MainNavigationActivity
import android.os.Looper
import android.view.View
import rxtest.views
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding2.CardProgressBindingImpl
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.artist_page.ArtistPageFragment
import music.content_ui.chart_page.ChartPageFragment
import music.content_ui.playlist_page.PlaylistPageFragment
import music.content_ui.talmelio.BelroFenPageFragment
import rxtest.find
import rxtest.idle
import rxtest.tap
import androidx.fragment.app.Fragment
import music.queue_api.playqueue.domain.model.LaneType
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.deeplink.PodcastDeeplinkHandler
import app.deeplink3.DeepLinkRelay
import app.deeplink4.Deeplink
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.home_ui.HomePageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.Json
import music.content_ui.navigation.NavigateToContentPageRequest
import util.decodeNavArgument
import util.encodeNavArgument
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import rxtest.awaitItems

/**
 * A layout page link (telmore://side/ID, the program started by it) opens LayoutPageFragment in the
 * home tab's graph, whose view model (ModuleHolder's LayoutPageRetainedWrapper) shows that page from the back end's stand-in,
 * or its error state when the back end has no such page.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutPagePageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here but in the cover's case.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The program started by the layout page's link (`telmore://side/ID`), as DeepLinkActivity hands it to the launcher; the page that it opens. */
    private fun openLayoutPage(pageId: String): LayoutPageFragment {
        val context = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://side/$pageId")).setClassName(context, MainNavigationActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle { host.childFragmentManager.primaryNavigationFragment is LayoutPageFragment }
        return host.childFragmentManager.primaryNavigationFragment as LayoutPageFragment
    }

    /**
     * The stations page's link, as its deep link handler hands it on, made to name [pageId]; opened in the home tab's graph.
     * A link to a page that the back end lacks opens nothing (ShowAllLayoutPageUseCase looks the page up before it navigates).
     */
    private fun openLayoutPageInHomeGraph(pageId: String): LayoutPageFragment {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val links = scope.a<DeepLinkRelay>(null, DeepLinkRelay::class, null).observe().test()
        scope.a<PodcastDeeplinkHandler>(null, PodcastDeeplinkHandler::class, null)
            .map(Deeplink.LayoutPageDeeplink("telmore://layout/stations", "telmore://layout/stations", "stations")).blockingAwait()
        links.awaitItems(1)
        val request = Json.decodeFromString(NavigateToContentPageRequest.serializer(), decodeNavArgument(links.values().first().uri.substringAfterLast('/')))
        val page = request.contentLink as ContentLink.LayoutPage
        val link = request.copy(contentLink = page.copy(id = pageId))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.home_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse("telmore://layout_page/" + encodeNavArgument(Json.encodeToString(NavigateToContentPageRequest.serializer(), link))))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as LayoutPageFragment
    }

    @Test
    fun aLayoutPageLinkOpensThePageWithItsItems() {
        val page = openLayoutPage("stations")
        val items = page.viewModel.viewModel.items
        repeat(600) { if (!(items.value?.size == 2 && HomePageTest.loaded(items.value!!.take(1)))) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        val scroller = items.value!!.first() as ListItem.HorizontalScroller
        assertEquals("Kunstnere du kender", scroller.title)
        assertEquals("stations", (scroller.contentItems.first().contentLink.parentLink as ContentLink.LayoutPageItem).layoutPageId)
        // The page's list lies under its top bar, whose back button shows its icon.
        val view = page.requireView()
        assertTrue(view.findViewById<View>(R.id.pageItemList).top >= view.findViewById<View>(R.id.toolbar).bottom)
        val back = view.findViewById<android.view.ViewGroup>(R.id.toolbar).getChildAt(0) as android.widget.ImageView
        assertTrue(back.hasOnClickListeners() && back.width > 0 && back.drawable != null)
    }

    /** The promo card that [page] draws, once it shows its banner. */
    private fun promoCard(page: LayoutPageFragment): CardProgressBindingImpl {
        val card = { views(page.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CardProgressBindingImpl } }
        repeat(400) { if (card()?.item == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        return card()!!
    }

    @Test
    fun aServedCoverLoadsThroughGlideInPlaceOfThePlaceholder() {
        server.server.coversServed = true
        val card = promoCard(openLayoutPage("promo"))
        val loaded = { card.thumbnail.drawable.let { it != null && shadowOf(it).createdFromResId != R.drawable.image_placeholder_wide } }
        idle(loaded)
        assertTrue(loaded())
    }

    @Test
    fun aPromoCardIsDrawnAndATapOpensItsAlbum() {
        val page = openLayoutPage("promo")
        val card = { promoCard(page) }
        assertEquals("Kyst er ude nu", card()!!.item!!.description)
        // The banner's cover goes through Glide; the back end's address gives none, so its placeholder shows.
        assertEquals(R.drawable.image_placeholder_wide, shadowOf(card()!!.thumbnail.drawable).createdFromResId)

        card()!!.container.performClick()
        val host = page.requireParentFragment()
        var items: List<ListItem>? = null
        repeat(400) { items = (host.childFragmentManager.primaryNavigationFragment as? AlbumPageFragment)?.viewModel?.getItems()?.value; if (items == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("Kyst", (items!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem).title)
    }

    @Test
    fun aBannerOfAnArtistOpensTheArtistPage() {
        val page = openLayoutPage("promo-artist")
        promoCard(page).container.performClick()
        val host = page.requireParentFragment()
        var items: List<ListItem>? = null
        repeat(400) { items = (host.childFragmentManager.primaryNavigationFragment as? ArtistPageFragment)?.viewModel?.previewsState?.value; if (items == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("Havbrus", (items!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem).title)
    }

    @Test
    fun aBannerWithAnOutsideAddressOpensThatAddress() {
        val page = openLayoutPage("promo-link")
        promoCard(page).container.performClick()
        val application = shadowOf(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        var started: android.content.Intent? = null
        repeat(400) { started = started ?: application.nextStartedActivity; if (started == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals("https://localhost/billetter", started!!.dataString)
    }

    /** Taps the banner of [pageId] and waits until the tab shows a page of [opens] with [text]. */
    private fun tapBanner(pageId: String, opens: Class<out Fragment>, text: String) {
        val page = openLayoutPage(pageId)
        promoCard(page).container.performClick()
        val host = page.requireParentFragment()
        val shown = { host.childFragmentManager.primaryNavigationFragment?.takeIf(opens::isInstance)?.view?.let { find(it, text) } != null }
        idle(shown)
        assertTrue(shown())
    }

    @Test
    fun bannersOfAPlaylistAndOfAPlaylistCategoryOpenTheirPages() {
        tapBanner("promo-playlist", PlaylistPageFragment::class.java, "Frost og kyst")
        tapBanner("promo-category", BelroFenPageFragment::class.java, "Træning")
    }

    // A phone's screen: the chart page's header and its first rows show together.
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun aChartOfALayoutPageOpensTheChartPage() {
        val page = openLayoutPage("charts")
        var title: android.view.View? = null
        idle { title = find(page.requireView(), "Top 4"); title != null }
        tap(title)
        val host = page.requireParentFragment()
        val shown = { (host.childFragmentManager.primaryNavigationFragment as? ChartPageFragment)?.view?.let { find(it, "Frost") } != null }
        idle(shown)
        assertTrue(shown())
    }

    @Test
    fun aBannerOfAMixRadioPlaysIt() {
        val device = QueueTestDevice()
        promoCard(openLayoutPage("promo-mix")).container.performClick()
        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        assertEquals(listOf("Frost", "Polarnat"), device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
            .filter { it.laneType != LaneType.Preview }.map { it.track.contentLink.title })
    }

    // Back on the page from an album opened there, a tap, a menu or a page view is handled once, as before.
    @Test
    fun backOnTheLayoutPageItKeepsOneSetOfItsPlugins() {
        val page = openLayoutPage("promo")
        val card = promoCard(page)
        val plugins = page.plugins.size
        card.container.performClick()
        val host = page.requireParentFragment()
        idle { host.childFragmentManager.primaryNavigationFragment is AlbumPageFragment }
        page.requireActivity().onBackPressed()
        idle { host.childFragmentManager.primaryNavigationFragment === page && page.view != null }
        assertTrue(page.view != null)
        assertEquals(plugins, page.plugins.size)
    }

    @Test
    fun aPageThatTheBackEndDoesNotHaveShowsTheErrorState() {
        val viewModel = openLayoutPageInHomeGraph("nowhere").viewModel.viewModel
        repeat(600) { if (viewModel.pageState.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        assertNotNull(viewModel.pageState.value)
        assertEquals(emptyList<ListItem>(), viewModel.items.value)
    }
}
