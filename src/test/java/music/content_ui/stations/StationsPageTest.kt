package music.content_ui.stations

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.home_ui.HomePageTest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Stations tab's first page: StationsFragment's view model (ModuleHolder's LayoutPageDelegate) loads the
 * stations layout page (AppConfigSource.stationsPageId) from the back end's stand-in and shows its items.
 */
@RunWith(RobolectricTestRunner::class)
class StationsPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theStationsPageShowsItsLayoutPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.stations_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val fragment = host.childFragmentManager.fragments.single() as StationsFragment
        val items = fragment.viewModel.viewModel.items
        repeat(600) { if (!HomePageTest.loaded(items.value)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        val scroller = items.value!!.single() as ListItem.HorizontalScroller
        assertEquals("Kunstnere du kender", scroller.title)
        // The item's link is the stations page's.
        assertEquals("stations", (scroller.contentItems.first().contentLink.parentLink as ContentLink.LayoutPageItem).layoutPageId)
    }
}
