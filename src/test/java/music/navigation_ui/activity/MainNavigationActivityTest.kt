package music.navigation_ui.activity

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.content_ui.album_page.AlbumPageFragment
import music.home_ui.HomeFragment
import music.my_music_ui.launcher
import music.search_ui.SearchStartFragment
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.find
import rxtest.idle
import rxtest.tapRow
import rxtest.texts

/** The program's start: its launch intent opens MainNavigationActivity, made from the program's own wiring, with its bottom tabs; back and the tabs navigate. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationActivityTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theLaunchIntentOpensTheLauncherWithItsTabs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainNavigationActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertEquals(listOf("Forside", "Søg", "Stationer", "Log ind"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun theHomeTabDrawsTheFrontPagesRows() {
        val activity = launcher()
        // The front page's rows from the back end's stand-in, drawn by the page list's delegates (app/di8/AppModules):
        // a content list with its rows, a single, a scroller's title.
        var shown = emptyList<String>()
        repeat(600) {
            shown = activity.findViewById<RecyclerView>(R.id.pageItemList)?.let(::texts).orEmpty()
            if ("Vinterlys" !in shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Nye albums", "Vinterlys", "Kyst", "Morgengry", "Kunstnere du kender")))
        // The artists scroller's show-all action reads its word (horizontal_scroller_page_list_item).
        val showAll = find(activity.findViewById<RecyclerView>(R.id.pageItemList), "Vis alle")
        assertTrue("$showAll", showAll != null && showAll.isShown && showAll.width > 0)
    }

    @Test
    fun backShowsTheScreenBeforeAndAPickedTabAgainItsStartPage() {
        val activity = searchTab()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        val page = { (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment }
        // A category opened in the Søg tab: back shows the tab's start page, back again the first tab, Forside.
        searchCategoryTile(activity, "Træning", "Frost og kyst")
        activity.onBackPressed()
        idle { page() is SearchStartFragment }
        assertTrue("${page()}", page() is SearchStartFragment)
        activity.onBackPressed()
        idle { page() is HomeFragment }
        assertEquals(R.id.home_graph, tabs.selectedItemId)
        assertTrue("${page()}", page() is HomeFragment)

        // An album opened in Forside: Forside picked again shows its start page.
        tapRow({ activity.findViewById(R.id.pageItemList) }, "Vinterlys")
        idle { page() is AlbumPageFragment }
        tabs.selectedItemId = R.id.home_graph
        idle { page() is HomeFragment }
        assertTrue("${page()}", page() is HomeFragment)
    }
}
