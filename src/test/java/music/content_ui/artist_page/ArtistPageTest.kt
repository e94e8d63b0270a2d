package music.content_ui.artist_page

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import app.databinding2.ListScreenBinding2
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.my_music_ui.launcher
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import rxtest.readable

/**
 * An artist tapped in the Home tab's artists row opens the artist page, which lists the artist's top tracks, albums and
 * similar artists; an artist that the back end lacks shows the page's error state in place of its list.
 */
@RunWith(RobolectricTestRunner::class)
class ArtistPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anArtistTappedOnHomeOpensItsPage() {
        val activity = launcher()
        var artist: View? = null
        // The artists row (its title, then its tiles); the albums row above names the artist too.
        idle {
            val rows = activity.findViewById<RecyclerView>(R.id.pageItemList)
            val row = rows?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { row -> find(row, "Kunstnere du kender") != null } }
            artist = row?.let { find(it, "Nordlys") }
            artist != null
        }
        var tile = artist!!
        while (!tile.isClickable) tile = tile.parent as View
        tile.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var items: List<ListItem>? = null
        idle { items = (host.childFragmentManager.primaryNavigationFragment as? ArtistPageFragment)?.viewModel?.previewsState?.value; items != null }
        val titles = items!!.mapNotNull {
            when (it) {
                is ListItem.ContentList -> it.title to it.contentItems.map { item -> item.contentLink.title }
                is ListItem.HorizontalScroller -> it.title to it.contentItems.map { item -> item.contentLink.title }
                else -> null
            }
        }
        assertEquals("Nordlys", (items!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem).title)
        assertEquals(
            listOf(
                "Popular songs" to listOf("Morgengry", "Frost", "Polarnat"),
                "Albums" to listOf("Vinterlys"),
                "Appears on" to listOf("Kyst"),
                "Similar artists" to listOf("Havbrus")
            ),
            titles
        )
        // The page draws them: its list shows the popular songs' row.
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewGroup>(R.id.recyclerView)
        idle { find(list, "Popular songs") != null }
        assertNotNull(find(list, "Popular songs"))
        // Its top bar's title stands out from the page.
        assertTrue(readable(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.Title)))
    }

    @Test
    fun anArtistTheBackEndLacksShowsTheErrorState() {
        // The program started by an artist's link, as a link that the user taps elsewhere starts it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://kunstner/ar-none"))
            .setClassName(ApplicationProvider.getApplicationContext<Context>(), MainNavigationActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var page: ArtistPageFragment? = null
        idle { page = host.childFragmentManager.primaryNavigationFragment as? ArtistPageFragment; page?.viewModel?.errorState?.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ListScreenBinding2>(page!!.requireView())!!
        assertEquals(View.VISIBLE, binding.error.root.visibility)
        assertEquals(View.GONE, binding.list.visibility)
        // The error's title shows, and stands out from the page.
        assertTrue((binding.error.root as ViewGroup).getChildAt(0).let { it as TextView }.let { it.text.isNotEmpty() && readable(it) })
    }
}
