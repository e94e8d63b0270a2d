package music.search_ui

import androidx.databinding.DataBindingUtil
import app.databinding.AbstractAppBarBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.talleTia.TalleTiaFragment
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.all
import rxtest.find
import rxtest.idle

/** Pages that the Søg tab's search opens in that tab: its tracks' "show all" and a found album's page. */
@RunWith(RobolectricTestRunner::class)
class SearchShowAllTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The launcher's Søg tab, its search page opened from the start page's field, with the query "r" answered. */
    private fun search(): Pair<MainNavigationActivity, SearchFragment> {
        val activity = searchTab()
        idle { find<SearchStartFragment>(activity.supportFragmentManager)?.view != null }
        val start = find<SearchStartFragment>(activity.supportFragmentManager)!!
        DataBindingUtil.getBinding<AbstractAppBarBinding>(start.requireView())!!.searchHeader.settingsLayout.performClick()
        idle { find<SearchFragment>(activity.supportFragmentManager)?.view != null }
        val search = find<SearchFragment>(activity.supportFragmentManager)!!
        search.binding.searchInput.setText("r")
        idle { search.viewModel.items.value.orEmpty().any { it is ListItem.TitleWithShowAllListItem && it.title == "Albums" } }
        return activity to search
    }

    @Test
    fun theTracksOfASearchShownAllListTheQuerysTracks() {
        val (activity, search) = search()
        val title = search.viewModel.items.value!!.filterIsInstance<ListItem.TitleWithShowAllListItem>().first { it.title == "Tracks" }

        title.showAllAction()

        var items: List<ListItem>? = null
        idle { items = find<TalleTiaFragment>(activity.supportFragmentManager)?.viewModel?.items?.value; !items.isNullOrEmpty() }
        val showAll = find<TalleTiaFragment>(activity.supportFragmentManager)
        assertEquals(
            "${all(activity.supportFragmentManager)} ${showAll?.viewModel?.errorState?.value} $items",
            listOf("Morgengry", "Frost", "Polarnat", "Brænding"),
            items.orEmpty().filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        )
    }

    @Test
    fun anAlbumFoundBySearchOpensItsPageInTheSearchTab() {
        val (activity, search) = search()
        val items = search.viewModel.items.value!!
        // The album after the albums' title row (the best results hold it too).
        val album = items.drop(items.indexOfFirst { it is ListItem.TitleWithShowAllListItem && it.title == "Albums" })
            .filterIsInstance<ListItem.ContentSearchNavigationItem>().first()

        album.clickAction(ContentItemClickedEvent(album.contentPreview, 0, ContentItemClickedEvent.EventType.Click))

        var page: List<ListItem>? = null
        idle { page = find<AlbumPageFragment>(activity.supportFragmentManager)?.viewModel?.getItems()?.value; page != null }
        val header = page!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem
        assertEquals("Vinterlys" to "Nordlys", header.title to header.subTitle)
    }
}
