/*
 * Each test opens a page, waits on its view model's items, triggers a section's show-all and then
 * reads the TalleTiaFragment that the nav host makes primary. The first test taps the footer found
 * among the laid-out rows. The showAll helper instead invokes a HorizontalScroller's
 * showAllAction, drains the main looper and returns the fragment with its data binding. Fragments
 * are read through lambdas, so each check sees the current primary destination rather than one
 * captured before navigation.
 */
package music.content_ui.talleTia

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TalleTiaBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.artist_page.ArtistPageFragment
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renbeto.RadioPage
import rxtest.find
import rxtest.idle
import rxtest.readable
import rxtest.tap
import rxtest.views

/**
 * The artist page's popular songs, shown all: the show-all page lists them under the section's title; an artist's singles
 * shown all can be sorted, its similar artists not; an album's "More by" shown all sorts by title.
 */
@RunWith(RobolectricTestRunner::class)
class ShowAllPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Only the rows the RecyclerView has laid out as children, not every adapter item; a null list
     * gives an empty list.
     */
    private fun rows(list: RecyclerView?) = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()

    @Test
    fun anArtistsPopularSongsShownAllListTheSongs() {
        val activity = launcher()
        var artist: View? = null
        idle {
            // The artist is looked up inside the row that holds the section title, so a same-named
            // view in another row is not taken; the block returns whether it was found.
            val row = rows(activity.findViewById(R.id.pageItemList)).firstOrNull { find(it, "Kunstnere du kender") != null }
            artist = row?.let { find(it, "Nordlys") }
            artist != null
        }
        var tile = artist!!
        // The title text is not the clickable view, so parents are climbed until the tile that
        // takes the click.
        while (!tile.isClickable) tile = tile.parent as View
        tile.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Re-read on each call: null until the artist page is the nav host's primary fragment.
        val page = { host.childFragmentManager.primaryNavigationFragment as? ArtistPageFragment }
        // The popular songs' section's footer, its "show all", tapped as a user does.
        var footer: View? = null
        idle { footer = rows(page()?.view?.findViewById(R.id.recyclerView)).firstOrNull { find(it, "Popular songs") != null }?.let { find(it, "Vis alle") }; footer != null }
        tap(footer)

        var items: List<ListItem>? = null
        val showAll = { host.childFragmentManager.primaryNavigationFragment as? TalleTiaFragment }
        // Four items: the section's large title plus its three tracks, as the next asserts check.
        idle { items = showAll()?.viewModel?.items?.value; items?.size == 4 }
        // The message names the showing fragment, its error state and the items, so a failure
        // shows where it stopped.
        assertEquals("${host.childFragmentManager.primaryNavigationFragment} ${showAll()?.viewModel?.errorState?.value} $items", 4, items?.size)
        assertEquals(ListItem.LargeTitleItem("Popular songs", false), items!!.first())
        assertEquals(
            listOf("Morgengry", "Frost", "Polarnat"),
            items!!.filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        )
    }

    /** The show-all page that the section of [page]'s list titled [section] opens, once it lists items, and its binding. */
    private fun showAll(page: RadioPage, section: String): Pair<TalleTiaFragment, TalleTiaBinding> {
        var items: List<ListItem>? = null
        // The artist page's previews are used when present, otherwise the album page's items; the
        // block is true once a scroller titled with the section exists.
        idle { items = (page.fragment as? ArtistPageFragment)?.viewModel?.previewsState?.value ?: (page.fragment as? AlbumPageFragment)?.viewModel?.getItems()?.value; items?.any { it is ListItem.HorizontalScroller && it.title == section } == true }
        // single throws unless exactly one scroller has that title.
        items!!.filterIsInstance<ListItem.HorizontalScroller>().single { it.title == section }.showAllAction.invoke()
        val host = page.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val showAll = { host.childFragmentManager.primaryNavigationFragment as? TalleTiaFragment }
        idle { showAll()?.viewModel?.items?.value?.isNotEmpty() == true }
        // Runs work posted to the main thread, so the binding read next reflects the listed items.
        shadowOf(Looper.getMainLooper()).idle()
        return showAll()!! to DataBindingUtil.getBinding<TalleTiaBinding>(showAll()!!.requireView())!!
    }

    @Test
    fun anArtistsSinglesShownAllCanBeSortedItsSimilarArtistsNot() {
        val page = RadioPage("telmore://kunstner/ar-2", ArtistPageFragment::class.java)
        val singles = showAll(page, "Singles and EPs").second
        assertEquals(View.VISIBLE, singles.iconView.visibility)
        // The sort button shows (a placeholder shape), and the page's title stands out from the page.
        assertTrue(singles.iconView.background != null && readable(singles.title))
        // Back pops the show-all page, so the artist page is primary again for the second lookup.
        page.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, showAll(page, "Similar artists").second.iconView.visibility)
    }

    @Test
    fun theMoreByOfAnAlbumShownAllSortsByTitle() {
        val page = RadioPage("telmore://album/al-2", AlbumPageFragment::class.java)
        val (showAll, binding) = showAll(page, "More by Havbrus")
        val titles = { showAll.viewModel.items.value.orEmpty().filterIsInstance<ListItem.AlbumListItem>().map { it.album.contentLink.title } }
        // Unsorted order first; sorting by name must give Bølge before Kyst, since B comes before
        // K.
        assertEquals(listOf("Kyst", "Bølge"), titles())
        binding.iconView.performClick()
        // Lets the sort sheet's fragment transaction run before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = showAll.parentFragmentManager.findFragmentByTag("SortBottomSheetFragment")!!
        (views(sheet.requireView()).single { it is TextView && it.text.toString() == showAll.getString(R.string.SortByNameTitle) }.parent as View).performClick()
        idle { titles() == listOf("Bølge", "Kyst") }
        assertEquals(listOf("Bølge", "Kyst"), titles())
    }
}
