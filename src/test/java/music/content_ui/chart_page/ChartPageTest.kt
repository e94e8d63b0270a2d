package music.content_ui.chart_page

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.contentnavigation.NavigateToContentPageListener
import app.listitem.ListItem
import app.playrequest.PlayableSource
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.chart.domain.model.ChartType
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.navigation.NavigateToContentPageRequest
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import queue.QueueAddAction
import rxtest.awaitIoIdle
import rxtest.awaitItems
import rxtest.find
import rxtest.idle
import rxtest.views

/** A chart that the user opens from the launcher opens the chart page at its route, with its view model from the program's wiring, and lists the chart's tracks, a track tapped there plays (an albums chart its albums, an album tapped there opens); a chart link that asks to play plays the chart. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class ChartPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun open(chart: ContentLink.Chart): Pair<MainNavigationActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().visible().get()
        // The launcher subscribes to the navigation requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        GlobalContext.get().get<NavigateToContentPageListener>()
            .accept(NavigateToContentPageRequest(chart, AnalyticsNavigationBreadCrumb("Forside", null, null, null, null)))
        return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun aChartOpensTheChartPage() {
        val (_, host) = open(ContentLink.Chart("Top 4", "ch-1", RootParentType.HOME, null, ChartType.TRACK))
        // the page is bound, then its list filled, on the main looper after the chart loads
        val shown = { runCatching { (host.childFragmentManager.primaryNavigationFragment as? ChartPageFragment)?.getRecyclerView()?.adapter?.itemCount }.getOrNull() }
        repeat(600) { if (shown() != 5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val page = host.childFragmentManager.primaryNavigationFragment as ChartPageFragment
        assertEquals("Top 4", (page.requireView().findViewById<ViewGroup>(R.id.toolbar).getChildAt(0) as TextView).text.toString())
        // The chart's header, then its four tracks.
        assertEquals(5, page.getRecyclerView().adapter!!.itemCount)

        // A track tapped there plays.
        val plays = GlobalContext.get().get<PlayableSource>().build().test()
        val list = page.getRecyclerView()
        var row: View? = null
        idle { row = (0 until list.childCount).map(list::getChildAt).firstOrNull { find(it, "Frost") != null }; row != null }
        views(row!!).first { it.isClickable }.performClick()
        assertTrue(plays.awaitItems(1).values().single() is QueueAddAction.Add)
    }

    /** An albums chart lists its albums, and an album tapped there opens its page. */
    @Test
    fun anAlbumsChartListsItsAlbumsAndOneTappedOpensIt() {
        val (activity, host) = open(ContentLink.Chart("Top 2", "ch-2", RootParentType.HOME, null, ChartType.ALBUM))
        var row: View? = null
        idle {
            val list = (host.childFragmentManager.primaryNavigationFragment as? ChartPageFragment)?.takeIf { it.view != null }?.getRecyclerView()
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { find(it, "Kyst") != null } }
            row != null
        }
        val list = (host.childFragmentManager.primaryNavigationFragment as ChartPageFragment).getRecyclerView()
        assertEquals(listOf("Kyst", "Vinterlys"), (0 until list.childCount).mapNotNull { i -> listOf("Kyst", "Vinterlys").firstOrNull { find(list.getChildAt(i), it) != null } })

        views(row!!).first { it.isClickable }.performClick()
        var page: List<ListItem>? = null
        idle { page = find<AlbumPageFragment>(activity.supportFragmentManager)?.viewModel?.getItems()?.value; page != null }
        assertEquals("Kyst", (page!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem).title)
    }

    /** A chart link that asks to play ("#afspil"), opened with the launcher: the chart's tracks come through the track chart play query and play, and its page opens. */
    @Test
    fun aChartLinkToPlayPlaysTheChart() {
        val device = QueueTestDevice()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://hitliste/ch-1#afspil"))
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()

        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        val queue = device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        assertEquals(listOf("tr-4", "tr-1", "tr-2", "tr-3"), queue.take(4).map { it.track.contentLink.id })
        // The page's list is bound before the test ends: a binding posted later ran in the next test's start, before its container.
        idle { runCatching { find<ChartPageFragment>(activity.supportFragmentManager)!!.getRecyclerView().adapter!!.itemCount > 0 }.getOrDefault(false) }
        assertTrue(find<ChartPageFragment>(activity.supportFragmentManager) != null)
    }
}
