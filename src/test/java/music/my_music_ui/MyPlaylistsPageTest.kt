package music.my_music_ui

import android.content.Context
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.events.AppEvent
import app.listitem.ListItem
import app.tracking.TrackingEventSource
import playlist.PlaylistType
import app.playlist.data2.PlaylistRepository2
import app.playlist.navigation.MyPlaylistDeepLinkHandler
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.use_case.NavigateToMyPlaylistPageParameters
import music.my_music_ui.my_playlist_details.MyMusicPlaylistDetailFragment
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import music.content_ui.playlist_page.PlaylistPageFragment
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.my_music_ui.my_albums.MyMusicAlbumsFragment
import favourites.FavouriteRepository
import app.playlist.ui3.MyMusicAlbumsFragmentBindingImpl
import playlist.navigation.PlaylistLoader
import app.sync.StatusSupplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitItems
import rxtest.chooseInMenu
import rxtest.find
import rxtest.idle
import rxtest.overlappingTexts
import rxtest.readable
import rxtest.views
import android.content.Intent
import app.playlist.GetPlaylistPlayableRequest
import app.playlist.PlaylistPlayableUseCase
import app.playlist.model.DuplicateMode
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity

/**
 * The my music tab's playlists page, opened from the launcher by the my music page's Playlists row:
 * the tab's graph opens MyMusicPlaylistsFragment, which binds its layout to the view model from libraryModule and lists the user's playlists; a
 * playlist's detail page, which the launcher opens with its link (as MyPlaylistDeepLinkHandler makes it),
 * shows the playlist's header and its tracks from the back end (its view tracked as my own playlist's), and a track's menu there removes it from the playlist; the Albums row opens
 * MyMusicAlbumsFragment (from the launcher too) with the albums favoured on the back end, whose sort icon opens the sort sheet
 * that re-sorts them; the playlists page's menu icon opens its sort sheet likewise, and its search lists the playlists whose title holds the text; a playlist tapped on
 * the playlists page opens its page (PlaylistPageFragment, in the tab's graph), which shows its tracks.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistsPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun thePlaylistsRowOpensThePageWithMyPlaylistsAndATapOpensOne() {
        server.signIn()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists")

        val rows = { page.viewModel.items.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title } }
        repeat(600) { if (rows() != listOf("Mine morgener")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Mine morgener"), rows())
        val view = page.requireView()
        assertEquals(page.viewModel.title, view.findViewById<TextView>(R.id.Title).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<RecyclerView>(R.id.recyclerView).visibility)
        // The playlist's row shows its title, which stands out from the page.
        idle { find(view, "Mine morgener") != null }
        assertTrue(readable(find(view, "Mine morgener") as TextView))

        // A tapped playlist opens its page in the tab, which shows its tracks.
        page.viewModel.items.value!!.filterIsInstance<ListItem.MyPlaylistListItem>().single()
            .run { clickAction(ContentItemClickedEvent(playlist, internalIndex, ContentItemClickedEvent.EventType.Click)) }
        val host = page.requireParentFragment()
        repeat(600) { if (host.childFragmentManager.fragments.last() !is PlaylistPageFragment) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val playlistPage = host.childFragmentManager.fragments.last() as PlaylistPageFragment
        val texts = { views(playlistPage.requireView()).filterIsInstance<TextView>().map { it.text.toString() } }
        repeat(600) { if ("Morgengry" !in texts()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } }
        assertTrue(texts().toString(), "Morgengry" in texts())
        assertTrue("Mine morgener" in texts())
    }

    @Test
    fun theOwnerFilterRowsTogglesListOthersPlaylistsOrMine() {
        server.signIn()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists")
        val rows = { page.viewModel.items.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title } }
        val toggles = { views(page.requireView()).filterIsInstance<ToggleButton>() }
        repeat(600) { if (rows() != listOf("Mine morgener") || toggles().size != 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(2, toggles().size)
        // They read whose playlists they list, side by side (my_playlists_filter_owner).
        assertEquals(listOf("Playlists by me", "Playlists by others"), toggles().map { it.text.toString() })
        assertEquals(emptyList<Pair<String, String>>(), overlappingTexts(toggles()[0].parent as View))

        // The second toggle lists the others' playlists (none are favoured), the first only the user's own.
        toggles()[1].performClick()
        repeat(600) { if (rows() != emptyList<String>()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(emptyList<String>(), rows())
        toggles()[0].performClick()
        repeat(600) { if (rows() != listOf("Mine morgener")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Mine morgener"), rows())
    }

    @Test
    fun thePlaylistsMenuOpensTheSortSheetThatReSortsThem() {
        val koin = GlobalContext.get()
        koin.get<PlaylistLoader>().map("Zebra").blockingGet()
        server.signIn()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists")
        val rows = { page.viewModel.items.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title } }
        repeat(600) { if (rows()?.size != 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Zebra", "Mine morgener"), rows())

        page.binding.menuIcon.performClick()
        chooseSortOption(page, R.string.SortAlphabetically)

        repeat(600) { if (rows() != listOf("Mine morgener", "Zebra")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Mine morgener", "Zebra"), rows())
    }

    @Test
    fun thePlaylistsSearchListsThoseWhoseTitleHoldsTheText() {
        GlobalContext.get().get<PlaylistLoader>().map("Zebra").blockingGet()
        server.signIn()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists")
        val rows = { page.viewModel.items.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title } }
        repeat(600) { if (rows()?.size != 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        page.binding.searchIcon.performClick()
        page.binding.inputField.setText("Zeb")
        repeat(600) { if (rows() != listOf("Zebra")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Zebra"), rows())
    }

    @Test
    fun theDetailLinkOpensThePlaylistWithItsTracksAndTracksItsViewAsOwn() {
        val tracked = GlobalContext.get().get<TrackingEventSource>().build().test()
        val page = openMyPlaylistDetail()
        val type = { tracked.values().filterIsInstance<AppEvent.ViewPage>().firstNotNullOfOrNull { it.PlaylistType } }
        idle { type() != null }
        assertEquals(PlaylistType.OWN, type())

        // Its header (title, then count and length) and its track.
        val expected = listOf("Mine morgener", "1 Tracks · 3 min", "Morgengry")
        val shown = { views(page.requireView()).filter { it.isShown && it is TextView && it.text.toString() in expected }.map { (it as TextView).text.toString() } }
        idle { shown().containsAll(expected) }
        assertTrue(shown().toString(), shown().containsAll(expected))
        assertEquals(listOf("Morgengry"), page.viewModel.displayItems.value?.filterIsInstance<ListItem.TrackListItem>()?.map { it.track.contentLink.title })
    }

    @Test
    fun aTracksMenuOnTheDetailPageRemovesItFromThePlaylist() {
        // Mine morgener holds Morgengry, then Polarnat; the first row's menu removes Morgengry.
        GlobalContext.get().get<PlaylistRepository2>().addTracksToPlaylist(listOf("tr-3"), "pl-2", DuplicateMode.ALLOW_DUPLICATES).blockingGet()
        val page = openMyPlaylistDetail()
        val shown = { title: String -> find(page.requireView(), title)?.isShown == true }
        idle { shown("Morgengry") }

        // The row takes a long press, or else its menu icon (its last clickable image).
        val up = generateSequence(find(page.requireView(), "Morgengry")) { it.parent as? View }
        up.firstOrNull { it.isLongClickable }?.performLongClick()
            ?: views(up.first { it.parent is RecyclerView }).last { it is ImageView && it.hasOnClickListeners() }.performClick()
        val activity = page.requireActivity()
        chooseInMenu(activity, "Remove from playlist")

        idle { !shown("Morgengry") && shown("Polarnat") }
        assertEquals(listOf(false, true), listOf(shown("Morgengry"), shown("Polarnat")))
        val playlist = ContentLink.Playlist("Mine morgener", "pl-2", RootParentType.MY_MUSIC, null)
        assertEquals(listOf("Polarnat"), GlobalContext.get().get<PlaylistPlayableUseCase>().map(GetPlaylistPlayableRequest(playlist)).blockingGet().tracks.map { it.contentLink.title })
    }

    @Test
    fun theAlbumsRowOpensThePageWithMyFavouriteAlbums() {
        val page = openMyAlbums()

        assertEquals(setOf("Kyst", "Vinterlys"), albumTitles(page)?.toSet())
        assertEquals(page.viewModel.albums.value?.size, page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }

    @Test
    fun theAlbumsSortSheetReSortsTheAlbums() {
        val page = openMyAlbums()
        assertEquals(listOf("Vinterlys", "Kyst"), albumTitles(page))

        (page.binding as MyMusicAlbumsFragmentBindingImpl).sortButton.performClick()
        chooseSortOption(page, R.string.SortByNameTitle)

        repeat(600) { if (albumTitles(page) != listOf("Kyst", "Vinterlys")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Kyst", "Vinterlys"), albumTitles(page))
    }

    /** Favours two albums on the back end (Kyst, then Vinterlys), syncs them and, from the launcher, taps my music's Albums row. */
    private fun openMyAlbums(): MyMusicAlbumsFragment {
        val koin = GlobalContext.get()
        koin.get<FavouriteRepository>().run { addAlbum("al-2").blockingGet(); addAlbum("al-1").blockingGet() }
        koin.get<StatusSupplier>().build().blockingGet()
        server.signIn()
        val page = myMusicRow<MyMusicAlbumsFragment>("Albums")
        repeat(600) { if (albumTitles(page)?.size != 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        return page
    }

    private fun albumTitles(page: MyMusicAlbumsFragment) =
        page.viewModel.albums.value?.filterIsInstance<ListItem.AlbumListItem>()?.map { it.album.contentLink.title }

    /** Signs in and starts the launcher with my playlist Mine morgener's detail link (as MyPlaylistDeepLinkHandler makes it); gives the page that opens. */
    private fun openMyPlaylistDetail(): MyMusicPlaylistDetailFragment {
        server.signIn()
        val koin = GlobalContext.get()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val links = koin.get<DeepLinkRelay>().observe().test()
        val playlist = koin.get<PlaylistRepository2>().getMyPlaylist("pl-2").blockingGet()
        MyPlaylistDeepLinkHandler(context, koin.get(), koin.get())
            .accept(NavigateToMyPlaylistPageParameters(playlist, AnalyticsNavigationBreadCrumb("Playlists", null, null, null, null)))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(links.awaitItems(1).values().single().uri)).setClassName(context, MainNavigationActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()
        idle { find<MyMusicPlaylistDetailFragment>(activity.supportFragmentManager)?.view != null }
        return find<MyMusicPlaylistDetailFragment>(activity.supportFragmentManager)!!
    }
}
