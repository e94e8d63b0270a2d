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
import org.robolectric.annotation.Config
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.tap
import rxtest.find
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
import rxtest.idle
import rxtest.poll
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import music.app_telmore.TestTelmoreApplication
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/**
 * From the start, a playlist downloaded from its page (opened from the Søg tab's category Træning): after the user
 * confirms, the download session fetches its tracks' streams from the back end into the app's storage; after a restart,
 * the button again, once confirmed, removes it from the downloads and frees its tracks' media.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the playlist page's header and both its tracks show together.
@Config(qualifiers = "w411dp-h891dp")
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
        /** Opens the playlist's page, taps its download button (the toolbar's first) and then the shown dialog's [choice]. */
        fun toggle(choice: String) {
            val activity = searchTab()
            tap(searchCategoryTile(activity, "Træning", "Frost og kyst"))
            val page = { find<PlaylistPageFragment>(activity.supportFragmentManager) }
            idle { page()?.view?.let { find(it, "Brænding") } != null }
            page()!!.requireView().findViewById<ViewGroup>(R.id.toolbar).getChildAt(0).performClick()
            val confirm = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let { find(it, choice) } }
            poll("the dialog's $choice") { confirm() != null }
            confirm()!!.performClick()
        }
        toggle("Download")
        assertDownloaded("tr-2", "tr-4")

        // started again, the page's download button and the dialog's Delete: the playlist leaves the downloads and its
        // tracks' media are freed
        TestTelmoreApplication.restart(javaClass.getMethod("aPlaylistDownloadedFromItsPageLandsInTheAppsStorage"))
        toggle("Delete")
        val downloads = GlobalContext.get().get<IOfflineCollectionsRepository>()
        val folders = listOf("tr-2", "tr-4").map { File(ApplicationProvider.getApplicationContext<Context>().filesDir, "media-downloads/$it") }
        idle { !downloads.isPlaylistPresent("pl-1").blockingGet() && folders.none { it.exists() } }
        assertEquals(false, downloads.isPlaylistPresent("pl-1").blockingGet())
        assertEquals(listOf(false, false), folders.map { it.exists() })
    }
}
