package contextmenu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.addtoplaylist2.AddToPlaylistBottomSheetFragment
import app.contentnavigation.NavigateToContentPageListener
import app.favorites.FavoriteTracksRepository
import app.playlist.GetPlaylistPlayableRequest
import app.playlist.PlaylistPlayableUseCase
import app.playlist.data2.PlaylistApi
import app.playlist.ops.PlaylistVisibility
import app.playlist.ui3.PlaylistBindingBase
import app.ui.binding2.ProfileHeaderBinding
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.artist_page.ArtistPageFragment
import music.content_ui.track_radio_page.RenbeToPageFragment
import music.content_ui.navigation.NavigateToContentPageRequest
import music.my_music_ui.launcher
import music.my_music_ui.myMusicRow
import music.search_ui.searchCategoryTile
import music.my_music_ui.my_albums.MyMusicAlbumsFragment
import music.my_music_ui.my_artists.MyMusicArtistsFragment
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import music.my_music_ui.my_tracks.MyTracksFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlist.navigation.PlaylistLoader
import playlistsync.PlaylistSyncSource
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.idle
import rxtest.readable
import rxtest.shownToasts
import rxtest.texts
import rxtest.views

/**
 * A long press on a track of the launcher's Home tab opens the track's context menu sheet (ContextMenuHandler,
 * ContextMenuFragment over PreviewViewModel and the menu's items); a tapped option closes the sheet and runs through
 * the Home page's option handler: "Add to my music" makes the track a favourite on the back end and in my music, "Add to playlist"
 * opens the add-to-playlist sheet, where a tapped playlist of mine gets the track; toasts tell each. An album of the Home tab
 * and a playlist of a playlist category's page, long-pressed likewise, offer their own options, and "Add to playlist" adds
 * their tracks. A track, album, artist or playlist added to my music from its menu shows on my music's page of its kind
 * and goes when its menu there removes it; albums, artists and playlists show in my music's Last added row likewise. A track's
 * Go to album and Start radio open the album and track radio pages, and its Play last queues it.
 */
@RunWith(RobolectricTestRunner::class)
class ContextMenuSheetTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()
    private var toasts = mutableListOf<String>()

    @Test
    fun aLongPressedTrackOpensItsMenuAndAddToMyMusicMakesItAFavourite() {
        val activity = openMenu()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment") as ContextMenuFragment? }
        assertTrue(texts(sheet()!!.view).toString(), texts(sheet()!!.view).containsAll(listOf("Morgengry", "Add to my music", "Add to playlist", "Go to album", "Share", "Show lyrics")))
        // Its texts stand out from the sheet.
        assertEquals(emptyList<String>(), unreadable(sheet()!!))

        tap(sheet()!!, "Add to my music")
        idle { toasts.isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.ToastAddedToMyMusic)), toasts)
        assertNull(sheet())
        // The back end holds the track among the favourites, and my music's favourite tracks show it (synced from there).
        assertEquals(listOf("Morgengry"), koin.get<FavoriteTracksRepository>().getTracks(null).blockingGet().map { it.track.contentLink.title })
    }

    @Test
    fun addToPlaylistOpensItsSheetWhereAPlaylistOfMineGetsTheTrack() {
        assertEquals(listOf("Morgengry"), addToANewPlaylist(openMenu()))
    }

    @Test
    fun anAlbumsMenuOffersItsOptionsAndAddToPlaylistAddsItsTracks() {
        val activity = openMenu("Kyst")
        assertEquals(listOf("Kyst", "Havbrus", "Add to my music", "Add to playlist", "Play next", "Play last", "Go to artist", "Download", "Share"),
            texts(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!.view).filter { it.isNotEmpty() })
        assertEquals(listOf("Brænding"), addToANewPlaylist(activity))
    }

    @Test
    fun aPlaylistsMenuOffersItsOptionsAndAddToPlaylistAddsItsTracks() {
        val activity = openMenu { openPlaylistMenu(it) }
        assertEquals(listOf("Frost og kyst", "Add to my music", "Add to playlist", "Play next", "Play last", "Download", "Share"),
            texts(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!.view).filter { it.isNotEmpty() })
        assertEquals(listOf("Frost", "Brænding"), addToANewPlaylist(activity))
    }

    @Test
    fun anAlbumsOptionsShareItQueueItsTracksAndOpenItsArtist() {
        val activity = openMenu("Kyst")
        tap(menu(activity), "Share")
        idle { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://localhost/album/al-2", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        choose(activity, "Kyst", "Play next", R.string.ToastAddedToQueue)
        assertTrue(koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().any { it.trackPreview.contentLink.title == "Brænding" })

        choose(activity, "Kyst", "Go to artist")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idle { host.childFragmentManager.primaryNavigationFragment is ArtistPageFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ArtistPageFragment)
    }

    @Test
    fun aTracksOptionsOpenItsAlbumAndItsRadioQueueItLastAndShowItsLyrics() {
        val activity = openMenu()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        tap(menu(activity), "Go to album")
        idle { host.childFragmentManager.primaryNavigationFragment is AlbumPageFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AlbumPageFragment)
        activity.onBackPressedDispatcher.onBackPressed()

        choose(activity, "Morgengry", "Start radio")
        idle { host.childFragmentManager.primaryNavigationFragment is RenbeToPageFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RenbeToPageFragment)
        activity.onBackPressedDispatcher.onBackPressed()

        choose(activity, "Morgengry", "Play last", R.string.ToastAddedToQueue)
        assertTrue(koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().any { it.trackPreview.contentLink.title == "Morgengry" })

        // Show lyrics opens the launcher's lyrics sheet (LyricsSheetPresenter) with the track's lines.
        choose(activity, "Morgengry", "Show lyrics")
        val lyrics = { activity.supportFragmentManager.findFragmentByTag("StaticLyricsBottomSheetFragment")?.view?.let(::texts).orEmpty() }
        idle { "Solen står op over fjorden\nog morgengry i mit vindue" in lyrics() }
        assertTrue(lyrics().toString(), "Solen står op over fjorden\nog morgengry i mit vindue" in lyrics())
    }

    @Test
    fun anAlbumAnArtistAndAPlaylistAddedToMyMusicFromTheirMenusShowInItsLastAddedRowAndGoWhenRemovedThere() {
        val activity = openMenu("Kyst")
        tap(menu(activity), "Add to my music")
        awaitToast(activity, R.string.ToastAddedToMyMusic)
        choose(activity, "Havbrus", "Add to my music", R.string.ToastAddedToMyMusic, row = "Kunstnere du kender")
        openSearchPlaylistMenu(activity)
        tap(menu(activity), "Add to my music")
        awaitToast(activity, R.string.ToastAddedToMyMusic)

        // My music's tab: its Last added row, each item's first text (its title).
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = R.id.my_music_graph
        val shown = {
            views(activity.findViewById(R.id.nav_host_fragment)).firstOrNull { it.isShown && it.parent is RecyclerView && find(it, "Last added") != null }
                ?.let(::views)?.filterIsInstance<RecyclerView>()?.firstOrNull()
                ?.let { list -> (0 until list.childCount).map { views(list.getChildAt(it)).filterIsInstance<TextView>().first().text.toString() } }.orEmpty()
        }
        idle { shown() == listOf("Frost og kyst", "Havbrus", "Kyst") }
        assertEquals(listOf("Frost og kyst", "Havbrus", "Kyst"), shown())

        // Each removed through its menu in the row; the row shows what is left when the tab shows again.
        choose(activity, "Havbrus", "Remove from my music", R.string.ToastRemovedFromMyMusic, row = "Last added")
        choose(activity, "Kyst", "Remove from my music", R.string.ToastRemovedFromMyMusic, row = "Last added")
        tabs.selectedItemId = R.id.home_graph
        idle { shown().isEmpty() }
        tabs.selectedItemId = R.id.my_music_graph
        idle { shown() == listOf("Frost og kyst") }
        assertEquals(listOf("Frost og kyst"), shown())
        choose(activity, "Frost og kyst", "Remove from my music", R.string.ToastRemovedFromMyMusic, row = "Last added")
        tabs.selectedItemId = R.id.home_graph
        idle { shown().isEmpty() }
        tabs.selectedItemId = R.id.my_music_graph
        idle { find(activity.findViewById(R.id.nav_host_fragment), "Last added") == null }
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun aTrackAddedToMyMusicFromItsMenuShowsOnTheTracksPageAndGoesWhenRemovedThere() =
        addedShowsInMyMusicAndGoesWhenRemoved<MyTracksFragment>("Morgengry", "Numre") { longPress(it, "Morgengry") }

    @Test
    fun anAlbumAddedToMyMusicFromItsMenuShowsOnTheAlbumsPageAndGoesWhenRemovedThere() =
        addedShowsInMyMusicAndGoesWhenRemoved<MyMusicAlbumsFragment>("Kyst", "Albums") { longPress(it, "Kyst") }

    @Test
    fun anArtistAddedToMyMusicFromItsMenuShowsOnTheArtistsPageAndGoesWhenRemovedThere() =
        addedShowsInMyMusicAndGoesWhenRemoved<MyMusicArtistsFragment>("Havbrus", "Artists") { longPress(it, "Havbrus", row = "Kunstnere du kender") }

    @Test
    fun aPlaylistAddedToMyMusicFromItsMenuShowsOnThePlaylistsPageAndGoesWhenRemovedThere() =
        addedShowsInMyMusicAndGoesWhenRemoved<MyMusicPlaylistsFragment>("Frost og kyst", "Playlists") { openSearchPlaylistMenu(it) }

    /** The Søg tab, its category Træning, then a long press on the category's playlist Frost og kyst. */
    private fun openSearchPlaylistMenu(activity: MainNavigationActivity) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = (0 until tabs.menu.size()).map(tabs.menu::getItem).first { it.title == "Søg" }.itemId
        searchCategoryTile(activity, "Træning", "Frost og kyst")
        longPress(activity, "Frost og kyst")
        idle { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let(::texts)?.contains("Share") == true }
    }

    /**
     * Opens the menu of [title] from the start ([open]), adds it to my music, opens my music's [row] page, where it
     * shows, and there removes it from my music through its menu, after which the page no longer shows it.
     */
    private inline fun <reified P : Fragment> addedShowsInMyMusicAndGoesWhenRemoved(title: String, row: String, noinline open: (MainNavigationActivity) -> Unit) {
        val activity = openMenu(open = open)
        tap(menu(activity), "Add to my music")
        awaitToast(activity, R.string.ToastAddedToMyMusic)

        val page = myMusicRow<P>(row, activity)
        val shown = { page.view?.let { find(it, title) }?.isShown == true }
        idle { shown() }
        assertTrue(shown())
        choose(activity, title, "Remove from my music", R.string.ToastRemovedFromMyMusic)
        idle { !shown() }
        assertFalse(shown())
    }

    @Test
    fun aPlaylistOfMinesMenuMakesItPublicWithAToastAndItsEditSheetSavesANewName() {
        val activity = openMyPlaylistMenu()
        assertEquals(listOf("Mine morgener", "Add to playlist", "Make playlist public", "Edit playlist", "Play next", "Play last", "Download", "Delete playlist"),
            texts(menu(activity).view).filter { it.isNotEmpty() })
        tap(menu(activity), "Make playlist public")
        awaitToast(activity, R.string.ToastPlaylistMadePublic)
        val api = koin.get<PlaylistApi>()
        idle { api.fetchPlaylist("pl-2").blockingGet().playlist.visibility == PlaylistVisibility.PUBLIC }
        assertEquals(PlaylistVisibility.PUBLIC, api.fetchPlaylist("pl-2").blockingGet().playlist.visibility)

        // The edit sheet's name field, then back, which saves it.
        choose(activity, "Mine morgener", "Edit playlist")
        val sheet = { activity.supportFragmentManager.findFragmentByTag("EditPlaylistBottomSheetFragment")?.view?.let { DataBindingUtil.getBinding<PlaylistBindingBase>(it) } }
        idle { sheet()?.list?.run { measure(0, 0); layout(0, 0, 1080, 4000) }; sheet()?.list?.findViewById<EditText>(R.id.input) != null }
        sheet()!!.list.findViewById<EditText>(R.id.input).setText("Gode morgener")
        sheet()!!.backButton.performClick()
        idle { api.fetchPlaylist("pl-2").blockingGet().playlist.contentLink.title == "Gode morgener" }
        assertEquals("Gode morgener", api.fetchPlaylist("pl-2").blockingGet().playlist.contentLink.title)
        // The playlists page shows the new name.
        idle { find(activity.findViewById(R.id.nav_host_fragment), "Gode morgener") != null }
        assertTrue(find(activity.findViewById(R.id.nav_host_fragment), "Gode morgener") != null)
    }

    @Test
    fun aPlaylistOfMinesMenuDeletesItAfterItsDialogAsksAndTellsIt() {
        val activity = openMyPlaylistMenu()
        tap(menu(activity), "Delete playlist")
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.takeIf { it.view != null } }
        idle { dialog() != null }
        assertTrue(texts(dialog()!!.view).toString(), "Delete playlist?" in texts(dialog()!!.view))
        tap(dialog()!!, "Delete")
        awaitToast(activity, R.string.ToastPlaylistDeleted)
        val api = koin.get<PlaylistApi>()
        idle { !api.fetchPlaylist("pl-2").map { true }.onErrorReturnItem(false).blockingGet() }
        assertEquals(false, api.fetchPlaylist("pl-2").map { true }.onErrorReturnItem(false).blockingGet())
        // The playlists page no longer shows it.
        idle { find(activity.findViewById(R.id.nav_host_fragment), "Mine morgener") == null }
        assertNull(find(activity.findViewById(R.id.nav_host_fragment), "Mine morgener"))
    }

    /** My music's tab, its playlists page (its Playlists row tapped), then a long press on my playlist there. */
    private fun openMyPlaylistMenu() = openMenu(shows = "Delete playlist") { activity ->
        myMusicRow<MyMusicPlaylistsFragment>("Playlists", activity)
        longPress(activity, "Mine morgener")
    }

    private fun menu(activity: MainNavigationActivity) = activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!

    /** Long-presses the shown item [title] (in the Home tab's row [row], if given), taps [option] in its menu and waits for the toast [toast], if given. */
    private fun choose(activity: MainNavigationActivity, title: String, option: String, toast: Int? = null, row: String? = null) {
        longPress(activity, title, row)
        idle { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let(::texts)?.contains(option) == true }
        tap(menu(activity), option)
        if (toast != null) awaitToast(activity, toast)
    }

    private fun awaitToast(activity: MainNavigationActivity, toast: Int) {
        idle { activity.getString(toast) in toasts }
        assertTrue(toasts.toString(), toasts.remove(activity.getString(toast)))
    }

    /** Opens the playlist Frost og kyst's page (unless it shows), as a tapped playlist opens it, and taps its header's menu button. */
    private fun openPlaylistMenu(activity: MainNavigationActivity, navigate: Boolean = true) {
        // The launcher subscribes to the navigation requests on an io thread, and a request made before is lost.
        awaitIoIdle { idle() }
        if (navigate) koin.get<NavigateToContentPageListener>().accept(NavigateToContentPageRequest(
            ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.SEARCH, null), AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)))
        val header = { views(activity.findViewById(R.id.nav_host_fragment)).filter { it.isShown }
            .firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProfileHeaderBinding } }
        idle { header()?.title?.text?.toString() == "Frost og kyst" }
        header()!!.icon.performClick()
        idle { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let(::texts)?.contains("Share") == true }
    }

    /** Taps the open menu's "Add to playlist" and, in its sheet, a new playlist of mine; gives the titles of the tracks that it then holds. */
    private fun addToANewPlaylist(activity: MainNavigationActivity): List<String> {
        val created = koin.get<PlaylistLoader>().map("Zebra").blockingGet()
        tap(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!, "Add to playlist")

        val sheet = { activity.supportFragmentManager.findFragmentByTag(AddToPlaylistBottomSheetFragment.TAG) }
        idle { sheet()?.view?.let(::texts)?.contains("Zebra") == true }
        assertEquals(emptyList<String>(), unreadable(sheet()!!))
        tap(sheet()!!, "Zebra")
        idle { toasts.isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.ToastAddedToPlaylist)), toasts)
        val playlist = ContentLink.Playlist("Zebra", created.id, RootParentType.MY_MUSIC, null)
        return koin.get<PlaylistPlayableUseCase>().map(GetPlaylistPlayableRequest(playlist)).blockingGet().tracks.map { it.contentLink.title }
    }

    /**
     * Signs in, starts the launcher (its Home tab shows) and opens a menu, by default by long-pressing the shown item
     * [title] (the Home tab's track Morgengry unless asked), until the menu shows its options (down to [shows]).
     */
    private fun openMenu(title: String = "Morgengry", shows: String = "Add to my music", open: (MainNavigationActivity) -> Unit = { longPress(it, title) }): MainNavigationActivity {
        server.signIn()
        val activity = launcher()
        toasts = shownToasts(activity)

        open(activity)
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment") }
        idle { sheet()?.view?.let(::texts)?.contains(shows) == true }
        return activity
    }

    private fun longPress(activity: MainNavigationActivity, title: String, row: String? = null) {
        val item = {
            val shown = views(activity.findViewById(R.id.nav_host_fragment)).filter { it.isShown }
            (if (row == null) shown else shown.firstOrNull { it.parent is RecyclerView && find(it, row) != null }?.let(::views).orEmpty())
                .filterIsInstance<TextView>().firstOrNull { it.text.toString() == title }
        }
        idle { item() != null }
        val up = generateSequence(item() as View?) { it.parent as? View }
        // A row that takes no long press opens its menu with its menu icon (the row's last clickable image).
        up.firstOrNull { it.isLongClickable }?.performLongClick()
            ?: views(up.first { it.parent is RecyclerView }).last { it is ImageView && it.hasOnClickListeners() }.performClick()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The texts of [sheet] that don't stand out from what lies behind them. */
    private fun unreadable(sheet: Fragment) = views(sheet.requireView()).filterIsInstance<TextView>().filter { it.text.isNotEmpty() && !readable(it) }.map { it.text.toString() }

    /** Taps the row of the sheet that shows the text. */
    private fun tap(fragment: Fragment, text: String) =
        generateSequence(views(fragment.requireView()).filterIsInstance<TextView>().single { it.text.toString() == text } as View?) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

}
