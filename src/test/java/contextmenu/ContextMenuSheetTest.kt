package contextmenu

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.addtoplaylist2.AddToPlaylistBottomSheetFragment
import app.contentnavigation.NavigateToContentPageListener
import app.auth.tokens.AuthenticationToken
import app.favorites.FavoriteTracksRepository
import app.playlist.GetPlaylistPlayableRequest
import app.playlist.PlaylistPlayableUseCase
import app.session2.SessionTokenStore
import app.toast.ToastFragment
import backend.BackEndAddress
import backend.BackEndServer
import app.ui.binding2.ProfileHeaderBinding
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import music.navigation_ui.activity.MainNavigationActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlist.navigation.PlaylistLoader

/**
 * A long press on a track of the launcher's Home tab opens the track's context menu sheet (ContextMenuHandler,
 * ContextMenuFragment over PreviewViewModel and the menu's items); a tapped option closes the sheet and runs through
 * the Home page's option handler: "Add to my music" makes the track a favourite on the back end and in my music, "Add to playlist"
 * opens the add-to-playlist sheet, where a tapped playlist of mine gets the track; toasts tell each. An album of the Home tab
 * and a playlist of a playlist category's page, long-pressed likewise, offer their own options, and "Add to playlist" adds
 * their tracks.
 */
@RunWith(RobolectricTestRunner::class)
class ContextMenuSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin get() = GlobalContext.get()
    private val toasts = mutableListOf<String>()

    @Test
    fun aLongPressedTrackOpensItsMenuAndAddToMyMusicMakesItAFavourite() {
        val activity = openMenu()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment") as ContextMenuFragment? }
        assertTrue(texts(sheet()!!).toString(), texts(sheet()!!).containsAll(listOf("Morgengry", "Add to my music", "Add to playlist", "Go to album", "Share", "Show lyrics")))

        tap(sheet()!!, "Add to my music")
        repeat(600) { if (toasts.isEmpty()) idle() }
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
            texts(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!).filter { it.isNotEmpty() })
        assertEquals(listOf("Brænding"), addToANewPlaylist(activity))
    }

    @Test
    fun aPlaylistsMenuOffersItsOptionsAndAddToPlaylistAddsItsTracks() {
        // The playlist's page, opened as a tapped playlist opens it; its header's menu button opens the menu.
        val activity = openMenu { activity ->
            koin.get<NavigateToContentPageListener>().accept(NavigateToContentPageRequest(
                ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.SEARCH, null), AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)))
            val header = { allViews(activity.findViewById(R.id.nav_host_fragment)).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProfileHeaderBinding } }
            repeat(600) { if (header()?.title?.text?.toString() != "Frost og kyst") idle() }
            header()!!.icon.performClick()
        }
        assertEquals(listOf("Frost og kyst", "Add to my music", "Add to playlist", "Play next", "Play last", "Download", "Share"),
            texts(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!).filter { it.isNotEmpty() })
        assertEquals(listOf("Frost", "Brænding"), addToANewPlaylist(activity))
    }

    /** Taps the open menu's "Add to playlist" and, in its sheet, a new playlist of mine; gives the titles of the tracks that it then holds. */
    private fun addToANewPlaylist(activity: MainNavigationActivity): List<String> {
        val created = koin.get<PlaylistLoader>().map("Zebra").blockingGet()
        tap(activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")!!, "Add to playlist")

        val sheet = { activity.supportFragmentManager.findFragmentByTag(AddToPlaylistBottomSheetFragment.TAG) }
        repeat(600) { if (sheet()?.let(::texts)?.contains("Zebra") != true) idle() }
        tap(sheet()!!, "Zebra")
        repeat(600) { if (toasts.isEmpty()) idle() }
        assertEquals(listOf(activity.getString(R.string.ToastAddedToPlaylist)), toasts)
        val playlist = ContentLink.Playlist("Zebra", created.id, RootParentType.MY_MUSIC, null)
        return koin.get<PlaylistPlayableUseCase>().map(GetPlaylistPlayableRequest(playlist)).blockingGet().tracks.map { it.contentLink.title }
    }

    /**
     * Signs in, starts the launcher (its Home tab shows) and opens a menu, by default by long-pressing the shown item
     * [title] (the Home tab's track Morgengry unless asked), until the menu shows its options.
     */
    private fun openMenu(title: String = "Morgengry", open: (MainNavigationActivity) -> Unit = { longPress(it, title) }): MainNavigationActivity {
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${BackEndAddress.port()}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        koin.get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) toasts += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, true)

        open(activity)
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment") }
        repeat(600) { if (sheet()?.let(::texts)?.contains("Add to my music") != true) idle() }
        return activity
    }

    private fun longPress(activity: MainNavigationActivity, title: String) {
        val item = { allViews(activity.findViewById(R.id.nav_host_fragment)).filter { it.isShown }
            .filterIsInstance<TextView>().firstOrNull { it.text.toString() == title } }
        repeat(600) { if (item() == null) idle() }
        generateSequence(item() as View?) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun texts(fragment: Fragment) = fragment.view?.let(::allViews).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the row of the sheet that shows the text. */
    private fun tap(fragment: Fragment, text: String) =
        generateSequence(allViews(fragment.requireView()).filterIsInstance<TextView>().single { it.text.toString() == text } as View?) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
