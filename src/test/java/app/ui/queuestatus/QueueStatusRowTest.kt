package app.ui.queuestatus

import android.net.Uri
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.deeplink3.DeepLinkRelay
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.ui.binding2.NavigateItemBinding
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads.ui.download_queue.ZalriTraQueueFragment
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import rxtest.idle
import rxtest.views
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import util.encodeNavArgument
import rxtest.awaitItems

/** With tracks still downloading, the downloads tab's page draws the queue status row, and a tap on it opens the download queue. */
@RunWith(RobolectricTestRunner::class)
class QueueStatusRowTest {
    @Test
    fun theDownloadingRowShowsAndOpensTheQueue() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(
            TrackDownload(downloadId = "tr-Kyst", trackId = "tr-Kyst", trackTitle = "Kyst", artistTitle = "Bo", coverUrl = ""),
        )).blockingAwait()
        val links = koin.get<DeepLinkRelay>().observe().test()
        val crumb = Json.encodeToString(AnalyticsNavigationBreadCrumb("My music", null, null, null, null))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_downloads_graph, bundleOf("analyticsBreadCrumb" to encodeNavArgument(crumb)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraFragment }
        val downloads = host.childFragmentManager.primaryNavigationFragment as ZalriTraFragment

        val row = {
            views(downloads.requireView().findViewById<RecyclerView>(R.id.recyclerView))
                .firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? NavigateItemBinding }
        }
        idle { row() != null }
        assertTrue(row()!!.titleView.text.toString(), row()!!.titleView.text.startsWith("Downloading"))

        row()!!.root.performClick()
        host.navController.navigate(Uri.parse(links.awaitItems(1).values().single().uri))
        idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraQueueFragment }
        assertEquals(ZalriTraQueueFragment::class, host.childFragmentManager.primaryNavigationFragment!!::class)
    }
}
