package music.content_ui.album_page

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.playrequest.PlayableSource
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import dialog.event.DialogEventSubject
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.my_music_ui.launcher
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import rxtest.awaitItems
import rxtest.find
import rxtest.idle
import rxtest.readable
import rxtest.tapRow

/** An album tapped in the Home tab's new albums row opens the album page with its header and its tracks; a track tapped there plays. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class AlbumPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Starts the launcher and taps the album Vinterlys in the Home tab's new albums row. */
    private fun openAlbumPage(): Pair<MainNavigationActivity, NavHostFragment> {
        val activity = launcher()
        tapRow({ activity.findViewById(R.id.pageItemList) }, "Vinterlys")
        return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun anAlbumTappedOnHomeOpensItsPageWithItsTracksAndPlaysOne() {
        val (_, host) = openAlbumPage()
        var items: List<ListItem>? = null
        idle { items = (host.childFragmentManager.primaryNavigationFragment as? AlbumPageFragment)?.viewModel?.getItems()?.value; items != null }
        val header = items!!.first() as ListItem.HeaderWithSubtitleAndDescriptionListItem
        assertEquals("Vinterlys" to "Nordlys", header.title to header.subTitle)
        assertEquals(
            listOf("Morgengry", "Frost", "Polarnat"),
            items!!.filterIsInstance<ListItem.IndexNoCoverTrackListItem>().map { it.track.contentLink.title }
        )

        val plays = GlobalContext.get().get<PlayableSource>().build().test()
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The header row draws the album's title and artist (app.pageheader.HeaderSubtitleDescriptionDelegate).
        val headerShows = { list.getChildAt(0)?.let { find(it, "Vinterlys") != null && find(it, "Nordlys") != null } == true }
        idle(headerShows)
        assertEquals(true, headerShows())
        // Its play and shuffle buttons show their icons, and the top bar's title stands out from the page.
        listOf(R.id.itemPlay to R.id.play_icon, R.id.itemShuffle to R.id.shuffle_icon).forEach { (button, icon) ->
            assertTrue(list.getChildAt(0).findViewById<View>(button).width > 0 && list.getChildAt(0).findViewById<View>(icon).background != null)
        }
        assertTrue(readable(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.Title)))
        tapRow({ list }, "Frost")
        val add = plays.awaitItems(1).values().single() as QueueAddAction.Add
        // The album's loaded tracks go to the queue, from the tapped one.
        val played = (add.item as RenbeToQueueItem.Item).playable as ContentPlayable.Album
        assertEquals("al-1" to listOf("tr-1", "tr-2", "tr-3"), played.preview.albumid to played.tracks.map { it.trackId })
        assertEquals(QueueAddPosition.Index(1), add.position)
    }

    @Test
    fun aConfigurationChangeLoadsTheAlbumAgainWithoutTogglingItsDownload() {
        val (activity, host) = openAlbumPage()
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val shows = { list()?.let { l -> (0 until l.childCount).any { find(l.getChildAt(it), "Frost") != null } } == true }
        idle(shows)
        val dialogs = GlobalContext.get().get<DialogEventSubject>().observeItems().test()

        activity.onConfigurationChanged(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(null, list()!!.adapter)
        idle(shows)
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // the album's download button asks before it keeps the album offline: no question was asked
        assertEquals(emptyList<Any>(), dialogs.values())
        assertEquals(true, shows())
    }
}
