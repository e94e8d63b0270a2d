package music.content_ui.talleTia

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_ui.artist_page.ArtistPageFragment
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.idle

/** The artist page's popular songs, shown all: the show-all page lists them under the section's title. */
@RunWith(RobolectricTestRunner::class)
class ShowAllPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun rows(list: RecyclerView?) = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()

    @Test
    fun anArtistsPopularSongsShownAllListTheSongs() {
        val activity = launcher()
        var artist: View? = null
        idle {
            val row = rows(activity.findViewById(R.id.pageItemList)).firstOrNull { find(it, "Kunstnere du kender") != null }
            artist = row?.let { find(it, "Nordlys") }
            artist != null
        }
        var tile = artist!!
        while (!tile.isClickable) tile = tile.parent as View
        tile.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = { host.childFragmentManager.primaryNavigationFragment as? ArtistPageFragment }
        var artistItems: List<ListItem>? = null
        idle { artistItems = page()?.viewModel?.previewsState?.value; artistItems != null }
        // The popular songs' section's "show all" (its footer's action).
        (artistItems!!.first { it is ListItem.ContentList } as ListItem.ContentList).showAllAction.invoke()

        var items: List<ListItem>? = null
        val showAll = { host.childFragmentManager.primaryNavigationFragment as? TalleTiaFragment }
        idle { items = showAll()?.viewModel?.items?.value; items?.size == 4 }
        assertEquals("${host.childFragmentManager.primaryNavigationFragment} ${showAll()?.viewModel?.errorState?.value} $items", 4, items?.size)
        assertEquals(ListItem.LargeTitleItem("Popular songs", false), items!!.first())
        assertEquals(
            listOf("Morgengry", "Frost", "Polarnat"),
            items!!.filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        )
    }
}
