package app.download

import android.view.ViewGroup
import backend.BackEndAddress
import com.e247.telmore.R
import backend.BackEndServer
import music.content_ui.playlist_page.PlaylistPageFragment
import music.content_ui.talmelio.BelroFenPageFragment
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.navigation_ui.activity.MainNavigationActivity
import org.robolectric.Robolectric
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.tap
import rxtest.find
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAppBarBinding
import music.search_ui.SearchStartFragment
import rxtest.idle

/**
 * From the start, a playlist downloaded from its page (opened from the Søg tab's category Træning): after the user
 * confirms, the download session fetches its tracks' streams from the back end into the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistDownloadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPlaylistDownloadedFromItsPageLandsInTheAppsStorage() {
        awaitDownloadsCleanUp()
        server.signIn()
        val launch = ApplicationProvider.getApplicationContext<Context>().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = (0 until tabs.menu.size()).map(tabs.menu::getItem).first { it.title == "Søg" }.itemId
        val categories = { find<SearchStartFragment>(activity.supportFragmentManager)?.view?.let { DataBindingUtil.getBinding<AbstractAppBarBinding>(it) }?.resultsList }
        idle { categories()?.let { find(it, "Træning") } != null }
        tap(find(categories()!!, "Træning")!!)
        val tile = { find<BelroFenPageFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { find(it, "Frost og kyst") } }
        idle { tile() != null }
        tap(tile()!!)
        val page = { find<PlaylistPageFragment>(activity.supportFragmentManager) }
        idle { page()?.view?.let { find(it, "Brænding") } != null }
        // the download button (the toolbar's first), then the shown dialog's confirmation
        page()!!.requireView().findViewById<ViewGroup>(R.id.toolbar).getChildAt(0).performClick()
        val confirm = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let { find(it, "Download") } }
        idle { confirm() != null }
        confirm()!!.performClick()

        assertDownloaded("tr-2", "tr-4")
    }
}
