package music.content_ui.talmelio

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.contentnavigation.NavigateToContentPageListener
import app.databinding2.SectionBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import music.content_ui.playlist_page.PlaylistPageFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.idle

/** A playlist category opened as a tap opens it shows its title over its playlists' tiles, and a playlist tapped there opens its page. */
@RunWith(RobolectricTestRunner::class)
class BelroFenPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aCategoryShowsItsPlaylistsAndOpensOne() {
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().visible().get()
        // The launcher subscribes to the navigation requests on an io thread, and a request made before is lost.
        awaitIoIdle { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        val category = ContentLink.BelroFen("Træning", "pc-1", RootParentType.SEARCH, null)
        GlobalContext.get().get<NavigateToContentPageListener>()
            .accept(NavigateToContentPageRequest(category, AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)))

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
        var tile: View? = null
        idle { tile = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { find(it, "Frost og kyst") }; tile != null }
        while (!tile!!.isClickable) tile = tile!!.parent as View
        tile!!.performClick()
        idle { host.childFragmentManager.primaryNavigationFragment is PlaylistPageFragment }
        assertEquals(PlaylistPageFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!::class.java)
    }
}
