package soltanex.music.downloads.ui.download_queue

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.ui.binding2.NavigateItemBinding
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import databinding.LottieItemBinding
import music.my_music_ui.myMusicRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.queue.QueueTestDevice.Companion.track
import rxtest.idle
import rxtest.readable
import rxtest.texts
import rxtest.views
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * With tracks still downloading, my music's Downloads page (its row tapped from the launcher) draws the queue status row
 * (app.ui.queuestatus.QueueStatusDelegate), whose tap opens the download queue: it lists the queued tracks with their
 * artists under its header, each with its progress animation; a finished download is no longer among them.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class DownloadQueuePageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Opens the download queue from my music's Downloads page (its queue row), with the favourite tracks and [downloads] stored; gives the queue's list. */
    private fun openQueue(vararg downloads: TrackDownload): RecyclerView {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        server.signIn()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(downloads.toList()).blockingAwait()

        val page = myMusicRow<ZalriTraFragment>("Downloads")
        val row = {
            views(page.requireView().findViewById<RecyclerView>(R.id.recyclerView))
                .firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? NavigateItemBinding }
        }
        idle { row() != null }
        assertTrue(row()!!.titleView.text.toString(), row()!!.titleView.text.startsWith("Downloading"))
        row()!!.root.performClick()

        val host = page.parentFragment as NavHostFragment
        idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraQueueFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment.toString(), host.childFragmentManager.primaryNavigationFragment is ZalriTraQueueFragment)
        return host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun theDownloadsPagesQueueRowOpensTheQueueWithTheQueuedTracks() {
        // the downloaded favourite tracks, two of them still in the queue
        val list = openQueue(
            TrackDownload(downloadId = "tr-Morgengry", trackId = "tr-Morgengry", trackTitle = "Morgengry", artistTitle = "Agnes", coverUrl = "", state = TrackDownloadState.ONGOING, percentComplete = 40),
            TrackDownload(downloadId = "tr-Kyst", trackId = "tr-Kyst", trackTitle = "Kyst", artistTitle = "Bo", coverUrl = ""),
        )
        val rows = { views(list).filterIsInstance<TextView>().map { it.text.toString() } }
        idle { rows().containsAll(listOf("Morgengry", "Agnes", "Kyst", "Bo")) }
        assertTrue(rows().toString(), rows().containsAll(listOf("Morgengry", "Agnes", "Kyst", "Bo")))
        // a row's progress animation (the asset that its layout names) is loaded
        val animation = { views(list).firstNotNullOfOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? LottieItemBinding)?.takeIf { b -> b.item?.trackTitle == "Morgengry" } }?.animationView }
        idle { animation()?.composition != null }
        assertNotNull(animation()!!.composition)
    }

    @Test
    fun aFinishedDownloadIsNoLongerInTheQueueUnderItsHeader() {
        val list = openQueue(
            TrackDownload(downloadId = "tr-Morgengry", trackId = "tr-Morgengry", trackTitle = "Morgengry", artistTitle = "Agnes", coverUrl = "", state = TrackDownloadState.COMPLETED, percentComplete = 100, completionUTC = 1L),
            TrackDownload(downloadId = "tr-Kyst", trackId = "tr-Kyst", trackTitle = "Kyst", artistTitle = "Bo", coverUrl = ""),
        )
        idle { "Kyst" in texts(list) }
        // under the queue's header, its first row
        assertEquals(listOf("Download queue", "Kyst", "Bo"), texts(list))
        // the page's title, the header and the row's texts show on the page
        val page = (list.parent as View).findViewById<TextView>(R.id.Title)
        assertEquals(listOf(true, true, true, true), (listOf(page) + views(list).filterIsInstance<TextView>()).map(::readable))
    }
}
