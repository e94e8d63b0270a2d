package music.navigation_ui

import android.app.Application
import android.net.Uri
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The launcher's tab graphs (res/navigation) and tab menus, as MainActivityDelegate uses them.
 */
@RunWith(RobolectricTestRunner::class)
class TabGraphsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private val graphs: List<NavGraph> by lazy {
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(context, fragments, R.id.nav_host_fragment))
        }
        listOf(R.navigation.home_graph, R.navigation.search_start_graph, R.navigation.stations_graph,
            R.navigation.my_music_graph, R.navigation.my_downloads_graph)
            .map { NavInflater(context, provider).inflate(it) }
    }

    @Test
    fun everyPageLinkOpensOnePageWithItsRequest() {
        // The app's navigators build "<page link>/<encoded request>" from each *_deep_link string.
        val links = R.string::class.java.fields.filter { it.name.contains("_deep_link") }
        assertTrue(links.size > 30)
        for (link in links) {
            // The feedback e-mail page's link (feedback2.FeedbackUseCase) carries the topic and the text, each encoded.
            val requests = if (link.name == "my_music_settings_feedback_email_deep_link") "/eyJhIjoxfQ/eyJhIjoxfQ" else "/eyJhIjoxfQ"
            val uri = Uri.parse(context.getString(link.getInt(null)) + requests)
            val matches = graphs.mapNotNull { it.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build()) }
            // A content page that several tabs show (the playlist page) is in each of their graphs: one page class.
            assertEquals(link.name, 1, matches.map { (it.destination as FragmentNavigator.Destination).className }.toSet().size)
            for (match in matches) {
                val arguments = match.matchingArgs!!
                assertTrue(link.name, arguments.keySet().any { arguments.getString(it) == "eyJhIjoxfQ" })
            }
        }
    }

    @Test
    fun eachTabMenuItemIsAGraphOrTheLoginItem() {
        // A tab is keyed by its graph's id, so a menu item's id must be a graph's id to be selected.
        val graphIds = graphs.map { it.id }.toSet()
        for (menuRes in listOf(R.menu.logged_in_menu, R.menu.logged_in_menu_no_stations, R.menu.logged_out_menu,
            R.menu.logged_out_menu_no_stations, R.menu.offline_mode_menu)) {
            val menu = MenuBuilder(context).also { MenuInflater(context).inflate(menuRes, it) }
            val ids = (0 until menu.size()).map { menu.getItem(it).itemId }
            assertEquals(R.id.home_graph, ids.first())
            assertTrue(ids.all { it in graphIds || it == R.id.login_menu_item })
        }
    }
}
