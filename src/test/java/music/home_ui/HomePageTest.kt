package music.home_ui

import android.view.View
import com.e247.telmore.R
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.idle

/**
 * The Home tab's first page, as the launcher shows it: HomeFragment binds home_fragment, takes its view model from homeModule, whose
 * LayoutPageUseCase (ModuleHolder's) loads the front page's layout from the back end's stand-in, and shows its
 * items in its list, each with its content from the program's ContentPageSource (app/layout/LayoutPageRepository
 * over the layout item query): albums as a list, a track as a single, artists as a scroller.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()

        fun loaded(items: List<ListItem>?) = (items?.singleOrNull() as? ListItem.HorizontalScroller)?.contentItems?.isNotEmpty() == true
    }

    @Test
    fun theHomePageShowsTheFrontPagesItemsWithTheirContent() {
        // The launcher's Home tab: its start is the home page.
        val activity = launcher()
        val home = { find<HomeFragment>(activity.supportFragmentManager) }
        // First the page with its items' content still empty, then with the content that came.
        idle { home()?.viewModel?.viewModel?.items?.value?.let { it.size == 3 && loaded(it.takeLast(1)) } == true }
        val fragment = home()!!
        val items = fragment.viewModel.viewModel.items
        val (albums, single, artists) = items.value!!
        assertEquals("Nye albums", (albums as ListItem.ContentList).title)
        assertEquals(listOf("Vinterlys", "Kyst"), albums.contentItems.map { it.contentLink.title })
        assertEquals("Morgengry", (single as ListItem.Single).contentPreview!!.contentLink.title)
        assertEquals("Kunstnere du kender", (artists as ListItem.HorizontalScroller).title)
        assertEquals(listOf("Nordlys", "Havbrus"), artists.contentItems.map { it.contentLink.title })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pageItemList)
        assertEquals(View.VISIBLE, list.visibility)
    }
}
