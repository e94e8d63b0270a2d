package app.library

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.domain.ArtistPreview
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import app.sync.StatusSupplier
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import favourites.FavouriteRepository
import favourites2.FavouriteArtistRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.talleTia.TalleTiaFragment
import music.my_music_ui.chooseSortOption
import music.my_music_ui.launcher
import music.my_music_ui.myMusicRow
import music.my_music_ui.my_albums.MyMusicAlbumsFragment
import music.my_music_ui.my_artists.MyMusicArtistsFragment
import music.my_music_ui.my_tracks.MyTracksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.track
import rxtest.find
import rxtest.idle
import rxtest.tap
import rxtest.views

/**
 * The my music tab from the launcher (signed in): its page shows its category rows and what was added lately; its
 * Albums, Artists and Numre rows open their pages under their titles, which show what the user has saved; their search
 * icons open the search field in the title's place (the albums page's filters them); the artists' and tracks' sort icons open
 * the sort sheet, whose Title option re-sorts them; an album tapped on the albums page opens its page in the tab, and its
 * "More by" row's show all the show-all page there.
 */
@RunWith(RobolectricTestRunner::class)
class MyMusicTabsTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()

    private fun texts(view: View) = views(view).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theAlbumsPageShowsTheFavouredAlbumsAndItsSearchFiltersThem() {
        koin.get<FavouriteRepository>().run { addAlbum("al-1").blockingGet(); addAlbum("al-2").blockingGet() }
        koin.get<StatusSupplier>().build().blockingGet()
        server.signIn()
        val page = myMusicRow<MyMusicAlbumsFragment>("Albums")
        val albums = { texts(page.recyclerView).filter { it == "Kyst" || it == "Vinterlys" }.toSet() }
        idle { albums() == setOf("Kyst", "Vinterlys") }
        assertEquals(setOf("Kyst", "Vinterlys"), albums())
        assertEquals("Albums", page.requireView().findViewById<TextView>(R.id.Title).text.toString())

        openSearch(page).setText("Ky")
        idle { albums() == setOf("Kyst") }
        assertEquals(setOf("Kyst"), albums())
    }

    @Test
    fun anAlbumTappedOnTheAlbumsPageOpensItsPageWhoseMoreByOpensTheShowAllPage() {
        koin.get<FavouriteRepository>().run { addAlbum("al-2").blockingGet() }
        koin.get<StatusSupplier>().build().blockingGet()
        server.signIn()
        val page = myMusicRow<MyMusicAlbumsFragment>("Albums")
        idle { find(page.recyclerView, "Kyst") != null }
        tap(find(page.recyclerView, "Kyst"))

        val host = page.requireParentFragment()
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        idle { (shown() as? AlbumPageFragment)?.viewModel?.getItems()?.value?.any { it is ListItem.HorizontalScroller } == true }
        (shown() as AlbumPageFragment).viewModel.getItems().value!!.filterIsInstance<ListItem.HorizontalScroller>().single { it.title == "More by Havbrus" }.showAllAction.invoke()
        idle { shown() is TalleTiaFragment }
        assertTrue("${shown()}", shown() is TalleTiaFragment)
    }

    /** Taps the page's icon described by the string [description]. */
    private fun tapIcon(page: Fragment, description: Int) =
        views(page.requireView()).first { it.contentDescription == page.getString(description) && it.isShown }.performClick()

    /** Taps the page's sort icon and, in the sort sheet, its Title option. */
    private fun sortByTitle(page: Fragment) {
        tapIcon(page, R.string.SortTitle)
        chooseSortOption(page, R.string.SortByNameTitle)
    }

    /** Taps the page's search icon and gives the search field that then shows in the title's place. */
    private fun openSearch(page: Fragment): EditText {
        val title = page.requireView().findViewById<TextView>(R.id.Title)
        tapIcon(page, R.string.Search)
        idle { views(page.requireView()).any { it is EditText && it.isShown } && !title.isShown }
        assertFalse(title.isShown)
        return views(page.requireView()).filterIsInstance<EditText>().single { it.isShown }
    }

    @Test
    fun theArtistsPageShowsTheFavouredArtistsLatestAddedFirstAndOpensItsSearch() {
        fun artist(id: String, name: String, added: String) =
            ArtistPreview(ContentPreview.Artist(ContentLink.Artist(name, id, RootParentType.FAVORITES, null), null), added)
        koin.get<FavouriteArtistRepository>().addArtists(listOf(artist("ar-2", "Zeta", "2024"), artist("ar-1", "alpha", "2023"))).blockingAwait()
        server.signIn()
        val page = myMusicRow<MyMusicArtistsFragment>("Artists")

        val artists = { texts(page.recyclerView).filter { it == "alpha" || it == "Zeta" } }
        idle { artists() == listOf("Zeta", "alpha") }
        assertEquals(listOf("Zeta", "alpha"), artists())
        assertEquals("Artists", page.requireView().findViewById<TextView>(R.id.Title).text.toString())
        sortByTitle(page)
        idle { artists() == listOf("alpha", "Zeta") }
        assertEquals(listOf("alpha", "Zeta"), artists())
        openSearch(page)
    }

    @Test
    fun theTracksPageShowsTheFavouredTracksLatestAddedFirstAndItsSortSheetSortsThemByTitle() {
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Aften"), "2023"))).blockingAwait()
        server.signIn()
        val page = myMusicRow<MyTracksFragment>("Numre")

        val tracks = { texts(page.recyclerView).filter { it == "Morgengry" || it == "Aften" } }
        idle { tracks() == listOf("Morgengry", "Aften") }
        assertEquals(texts(page.requireView()).toString(), listOf("Morgengry", "Aften"), tracks())
        sortByTitle(page)
        idle { tracks() == listOf("Aften", "Morgengry") }
        assertEquals(listOf("Aften", "Morgengry"), tracks())
    }

    @Test
    fun theMyMusicPageShowsItsCategoriesAndWhatWasAddedLately() {
        koin.get<FavouriteRepository>().run { addAlbum("al-2").blockingGet(); addArtist("ar-1").blockingGet() }
        server.signIn()
        val activity = launcher()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.my_music_graph

        val shown = { texts(activity.findViewById(R.id.nav_host_fragment)) }
        val expected = listOf("My music", "Playlists", "Albums", "Artists", "Numre", "Downloads", "Last added", "Nordlys", "Kyst")
        idle { shown().filter { it in expected } == expected }
        assertEquals(shown().toString(), expected, shown().filter { it in expected })
    }
}
