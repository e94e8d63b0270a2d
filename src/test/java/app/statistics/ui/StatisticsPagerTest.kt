package app.statistics.ui

import rxtest.views
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.contentnavigation.NavigateToContentPageListener
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.layout_page.LayoutPageFragment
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
import org.robolectric.Shadows.shadowOf
import pagestate.PageStateRepository
import playback.queue.QueueTestDevice
import positionrequest.StatisticsPositionQuery
import rxtest.awaitIoIdle

/**
 * A layout page with a statistics item (the back end's "stats" page) shows it as the statistics pager: one page a
 * statistic, the first at once; the page that the user turns to is kept in the page's state under the row's id.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsPagerTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theStatisticsRowPagesThroughTheStatisticsAndKeepsTheTurnedToPage() {
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().visible().get()
        // The launcher subscribes to the navigation requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        GlobalContext.get().get<NavigateToContentPageListener>().accept(NavigateToContentPageRequest(
            ContentLink.LayoutPage("Dit år", "stats", RootParentType.FRONTPAGE, null), AnalyticsNavigationBreadCrumb("Forside", null, null, null, null)))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun page() = host.childFragmentManager.primaryNavigationFragment as? LayoutPageFragment
        fun pager() = page()?.view?.let(::views).orEmpty().filterIsInstance<ViewPager2>().firstOrNull()
        fun texts() = pager()?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        QueueTestDevice.awaitValue({ "Minutter lyttet" in texts() }, true)
        assertTrue(texts().toString(), texts().containsAll(listOf("Minutter lyttet", "I år", "1234")))
        assertEquals(3, pager()!!.adapter!!.itemCount)

        pager()!!.currentItem = 2
        QueueTestDevice.awaitValue({ "Dine genrer" in texts() }, true)
        assertTrue(texts().toString(), texts().containsAll(listOf("Pop", "60 %", "Rock", "40 %")))
        val row = page()!!.viewModel.viewModel.items.value!!.single() as ListItem.PagerStatisticsItem
        assertEquals(2, GlobalContext.get().get<PageStateRepository>().getIxnoFenPositionState(StatisticsPositionQuery(row.ixnoFenPageId, row.pagerIdentifier)))
    }

    /** A row bound again, with more statistics, takes its ids from them, as the pager's presenter hands them to the kept adapter. */
    @Test
    fun anAdapterGivenNewStatisticsTakesTheirIds() {
        fun text(index: Int, title: String) = StatisticsItemPresenter.TextStatisticItemPresenter(index, title, "", "", "")
        val adapter = StatisticsItemsAdapter(arrayListOf(text(0, "Minutter lyttet")))
        val rebound = listOf(text(0, "Minutter lyttet"), text(1, "Dine genrer"))

        adapter.data = rebound

        assertEquals(rebound[1].stableKey.hashCode().toLong(), adapter.getItemId(1))
    }
}
