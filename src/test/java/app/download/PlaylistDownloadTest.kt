package app.download

import android.view.ViewGroup
import backend.BackEndAddress
import com.e247.telmore.R
import backend.BackEndServer
import music.content_ui.playlist_page.PlaylistPageFragment
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.tap
import rxtest.find
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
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
        val activity = searchTab()
        tap(searchCategoryTile(activity, "Træning", "Frost og kyst"))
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
