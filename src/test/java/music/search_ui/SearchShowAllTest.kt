package music.search_ui

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.databinding.AbstractAppBarBinding
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.content_ui.talleTia.TalleTiaFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A search's tracks shown all: the Søg tab's search, then its tracks' "show all", opens the show-all page with the query's tracks. */
@RunWith(RobolectricTestRunner::class)
class SearchShowAllTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun idle(until: () -> Boolean) = repeat(1200) { if (!until()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    private inline fun <reified F : Fragment> find(manager: FragmentManager): F? = all(manager).filterIsInstance<F>().firstOrNull()

    @Test
    fun theTracksOfASearchShownAllListTheQuerysTracks() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        idle { find<SearchStartFragment>(activity.supportFragmentManager)?.view != null }
        val start = find<SearchStartFragment>(activity.supportFragmentManager)!!
        DataBindingUtil.getBinding<AbstractAppBarBinding>(start.requireView())!!.searchHeader.settingsLayout.performClick()
        idle { find<SearchFragment>(activity.supportFragmentManager)?.view != null }
        val search = find<SearchFragment>(activity.supportFragmentManager)!!
        search.binding.searchInput.setText("r")
        var title: ListItem.TitleWithShowAllListItem? = null
        idle {
            title = search.viewModel.items.value?.filterIsInstance<ListItem.TitleWithShowAllListItem>()?.firstOrNull { it.title == "Tracks" }
            title != null
        }

        title!!.showAllAction()

        var items: List<ListItem>? = null
        idle { items = find<TalleTiaFragment>(activity.supportFragmentManager)?.viewModel?.items?.value; !items.isNullOrEmpty() }
        val showAll = find<TalleTiaFragment>(activity.supportFragmentManager)
        assertEquals(
            "${all(activity.supportFragmentManager)} ${showAll?.viewModel?.errorState?.value} $items",
            listOf("Morgengry", "Frost", "Polarnat", "Brænding"),
            items.orEmpty().filterIsInstance<ListItem.TrackListItem>().map { it.track.contentLink.title }
        )
    }
}
