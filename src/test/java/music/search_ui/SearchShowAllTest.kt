/*
 * Each test opens the Søg tab, opens the search page from the start page's header, types "r" and
 * waits until the results are listed, then follows one of them: the Tracks or Playlists show-all
 * action, an artist result into its page, play button and radio row, or an album result into its
 * page and its "More by" show-all. Pages load asynchronously, so every step polls with idle until
 * the wanted fragment or its view model's items are there. Checks cover the listed titles, the
 * recorded page view, the playing queue and the fragments opened.
 */
package music.search_ui

import androidx.databinding.DataBindingUtil
import app.analytics.ExternalSource
import app.events.AppEvent
import app.tracking.TrackingEventSource
import app.databinding.AbstractAppBarBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import app.ui.binding2.PlayerControlsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.artist_page.ArtistPageFragment
import music.content_ui.artist_radio_page.ZenvaLixPageFragment
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import music.content_ui.talleTia.TalleTiaFragment
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.all
import rxtest.find
import rxtest.idle

/** Pages that the Søg tab's search opens in that tab: its tracks' and playlists' "show all", a found album's page and its artist's albums, a found artist's page, its play button and its radio page. */
@RunWith(RobolectricTestRunner::class)
class SearchShowAllTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        // @JvmField makes the companion's value a static field, which JUnit needs for a class
        // rule; that rule wraps the whole class, while the server rule wraps each test.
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
        // The Albums title arrives with the main results; the playlists come in a later request,
        // so the playlist test waits for them again.
        idle { search.viewModel.items.value.orEmpty().any { it is ListItem.TitleWithShowAllListItem && it.title == "Albums" } }
        return activity to search
    }

    @Test
    fun theTracksOfASearchShownAllListTheQuerysTracks() {
        val (activity, search) = search()
        val title = search.viewModel.items.value!!.filterIsInstance<ListItem.TitleWithShowAllListItem>().first { it.title == "Tracks" }
        // Subscribed before the show-all action so that the view event the action causes is
        // recorded.
        val tracked = GlobalContext.get().get<TrackingEventSource>().build().test()

        title.showAllAction()

        var items: List<ListItem>? = null
        // The lambda keeps the items it saw, so when idle returns they hold the first non-empty
        // list.
        idle { items = find<TalleTiaFragment>(activity.supportFragmentManager)?.viewModel?.items?.value; !items.isNullOrEmpty() }
        val showAll = find<TalleTiaFragment>(activity.supportFragmentManager)
        // The failure message carries every fragment, the page's error state and its items.
        assertEquals(
            "${all(activity.supportFragmentManager)} ${showAll?.viewModel?.errorState?.value} $items",
            listOf("Morgengry", "Frost", "Polarnat", "Brænding"),
            items.orEmpty().filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        )
        // the page's view is recorded with the page that it loaded
        val view = tracked.values().filterIsInstance<AppEvent.ViewPage>().last { it.analyticsNavigationBreadCrumb.viewType == ExternalSource.SHOW_ALL }
        // The latest SHOW_ALL view event must carry the title that the page's view model holds.
        assertEquals(showAll!!.viewModel.title.value, view.contentLink?.title)
    }

    /** The titles of a show-all page's items, once it lists some (it may first list only its loading rows). */
    private fun showAllTitles(activity: MainNavigationActivity): List<String> {
        var titles: List<String> = emptyList()
        idle {
            // mapNotNull drops loading rows and any other kind, so titles stay empty and idle
            // keeps polling until real entries show.
            titles = find<TalleTiaFragment>(activity.supportFragmentManager)?.viewModel?.items?.value.orEmpty().mapNotNull {
                when (it) {
                    is ListItem.AlbumListItem -> it.album.contentLink.title
                    is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                    else -> null
                }
            }
            titles.isNotEmpty()
        }
        return titles
    }

    @Test
    fun thePlaylistsOfASearchShownAllListTheQuerysPlaylists() {
        val (activity, search) = search()
        // The playlists come in their own request, after the other kinds.
        var title: ListItem.TitleWithShowAllListItem? = null
        // The assignment inside the lambda leaves the found title set once idle returns, which
        // makes the later !! hold.
        idle { title = search.viewModel.items.value.orEmpty().filterIsInstance<ListItem.TitleWithShowAllListItem>().firstOrNull { it.title == "Playlists" }; title != null }

        title!!.showAllAction()

        assertEquals(listOf("Frost og kyst", "Mine morgener"), showAllTitles(activity))
        // The page draws them as tiles.
        idle { find<TalleTiaFragment>(activity.supportFragmentManager)!!.view?.let { find(it, "Mine morgener") } != null }
    }

    @Test
    fun anArtistFoundBySearchIsPlayedFromItsPage() {
        val device = QueueTestDevice()
        val (activity, search) = search()
        val items = search.viewModel.items.value!!
        // Dropping up to the Artists title skips the best results above it, so the first
        // navigation item is the first artist; if no such title exists, indexOfFirst gives -1 and
        // drop throws.
        val artist = items.drop(items.indexOfFirst { it is ListItem.TitleWithShowAllListItem && it.title == "Artists" })
            .filterIsInstance<ListItem.ContentSearchNavigationItem>().first()
        artist.clickAction(ContentItemClickedEvent(artist.contentPreview, 0, ContentItemClickedEvent.EventType.Click))

        // The header's play button (the first row of the artist page's list).
        var header: PlayerControlsBinding? = null
        idle {
            val list = find<ArtistPageFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            header = list?.getChildAt(0)?.let { androidx.databinding.DataBindingUtil.getBinding<PlayerControlsBinding>(it) }
            // The header row reads "Nordlys" only once the artist page has drawn its first list
            // row.
            header?.title?.text?.toString() == "Nordlys"
        }
        val play: ConstraintLayout = header!!.root
        play.performClick()

        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        // The snapshot is the queue the play button built; only its first three tracks are
        // checked.
        val queue = device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        // The artist's tracks lead the queue (endless play may have added more after them).
        assertEquals(listOf("tr-1", "tr-2", "tr-3"), queue.take(3).map { it.track.contentLink.id })

        // The page's artist radio row opens the artist's radio page, in the Søg tab too.
        find<ArtistPageFragment>(activity.supportFragmentManager)!!.viewModel.previewsState.value!!
            .filterIsInstance<ListItem.NavigateToRadioButtonListItem>().single().action()
        // The radio page must open in the same fragment manager, that is, in the Søg tab.
        idle { find<ZenvaLixPageFragment>(activity.supportFragmentManager) != null }
        assertTrue(find<ZenvaLixPageFragment>(activity.supportFragmentManager) != null)
    }

    @Test
    fun theArtistsAlbumsShownAllFromAFoundAlbumsPageListTheArtistsAlbums() {
        val (activity, search) = search()
        val items = search.viewModel.items.value!!
        val album = items.drop(items.indexOfFirst { it is ListItem.TitleWithShowAllListItem && it.title == "Albums" })
            .filterIsInstance<ListItem.ContentSearchNavigationItem>().first()
        album.clickAction(ContentItemClickedEvent(album.contentPreview, 0, ContentItemClickedEvent.EventType.Click))
        var more: ListItem.HorizontalScroller? = null
        idle {
            // The first horizontal scroller of the album page is the one checked for the artist's
            // other albums.
            more = find<AlbumPageFragment>(activity.supportFragmentManager)?.viewModel?.getItems()?.value?.filterIsInstance<ListItem.HorizontalScroller>()?.firstOrNull()
            more != null
        }
        assertEquals("More by Nordlys", more!!.title)

        more!!.showAllAction()

        // Vinterlys is the only album listed for the artist.
        assertEquals(listOf("Vinterlys"), showAllTitles(activity))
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
        // The page's first item is its header; title and subtitle are compared together as a pair.
        assertEquals("Vinterlys" to "Nordlys", header.title to header.subTitle)
    }
}
