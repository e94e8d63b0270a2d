package music.content_ui.talmelio

import android.os.Looper
import android.view.View
import app.events.AppEvent
import app.tracking.TrackingEventSource
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SectionBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_ui.playlist_page.PlaylistPageFragment
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxtest.find
import rxtest.idle
import rxtest.views

/**
 * A playlist category opened from the launcher's Søg tab shows its title over its playlists' tiles, and a playlist tapped there opens its page with its tracks and
 * footer; each return to the category records one view of it.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class BelroFenPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aCategoryShowsItsPlaylistsAndOpensOne() {
        val tracked = GlobalContext.get().get<TrackingEventSource>().build().test()
        val activity = searchTab()
        val tile = searchCategoryTile(activity, "Træning", "Frost og kyst")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var items: List<ListItem>? = null
        idle {
            val page = host.childFragmentManager.primaryNavigationFragment as? BelroFenPageFragment
            items = page?.view?.let { DataBindingUtil.getBinding<SectionBinding>(it) }?.mViewModel?.itemsLiveData?.value
            items != null
        }
        assertEquals("Træning", (items!!.first() as ListItem.LargeTitleItem).text)
        val playlist = items!!.filterIsInstance<ListItem.ContentGridItem>().single()
        assertEquals("Frost og kyst", playlist.contentPreview.contentLink.title)

        // its tile draws the playlist's title, and a tap on it opens the playlist
        generateSequence(tile) { it.parent as? View }.first { it.isClickable }.performClick()
        idle { host.childFragmentManager.primaryNavigationFragment is PlaylistPageFragment }
        assertEquals(PlaylistPageFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!::class.java)

        // it lists the playlist's tracks, and its last row, the footer (contentheader.ContentFooterAdapter), shows when the playlist was last updated
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idle { find(page, "Brænding") != null }
        assertEquals(listOf(true, true), listOf("Frost", "Brænding").map { find(page, it) != null })
        val footer = {
            views(page).filterIsInstance<RecyclerView>().forEach { it.adapter?.run { it.scrollToPosition(itemCount - 1) } }
            find(page, "Last updated 03/02/2024")
        }
        idle { footer()?.isShown == true }
        assertEquals(true, footer()?.isShown)

        // Each return to the category is one view of it: back from the playlist, and back again after opening it once more.
        val views = { tracked.values().filterIsInstance<AppEvent.ViewPage>().count { it.analyticsNavigationBreadCrumb.viewName == "Træning" } }
        repeat(2) { time ->
            val before = views()
            activity.onBackPressed()
            val category = { (host.childFragmentManager.primaryNavigationFragment as? BelroFenPageFragment)?.view?.let { find(it, "Frost og kyst") } }
            idle { category() != null && views() > before }
            awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(before + 1, views())
            if (time == 0) {
                generateSequence(category()) { it.parent as? View }.first { it.isClickable }.performClick()
                idle { host.childFragmentManager.primaryNavigationFragment is PlaylistPageFragment }
            }
        }
    }
}
