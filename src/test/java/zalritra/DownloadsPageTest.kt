package zalritra

import android.os.Looper
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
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
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import util.encodeNavArgument

/**
 * The downloads page (ZalriTraFragment, the downloads graph's start page, opened with a breadcrumb as its argument):
 * with the favourite tracks downloaded, its view model shows the tracks still in the queue and the favourites whose download is complete.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsPageTest {
    private fun download(title: String, state: TrackDownloadState) =
        TrackDownload(downloadId = "tr-$title", trackId = "tr-$title", trackTitle = title, artistTitle = "Artist", coverUrl = "", state = state,
            completionUTC = if (state == TrackDownloadState.COMPLETED) 1L else null)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDownloadsPageShowsTheQueueAndTheDownloadedFavouriteTracks() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(
            download("Morgengry", TrackDownloadState.COMPLETED), download("Kyst", TrackDownloadState.ONGOING),
        )).blockingAwait()

        val crumb = Json.encodeToString(AnalyticsNavigationBreadCrumb("My music", null, null, null, null))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_downloads_graph, bundleOf("analyticsBreadCrumb" to encodeNavArgument(crumb)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        repeat(600) { if (host.childFragmentManager.fragments.lastOrNull() !is ZalriTraFragment) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val page = host.childFragmentManager.fragments.last() as ZalriTraFragment

        val rows = { page.viewModel.searchResults.value?.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                // the queue holds Kyst and whatever else the favourites sync brings: its row says that tracks are downloading
                is ListItem.QueueStatus -> it.text.substringBefore(" ")
                is ListItem.HorizontalScroller -> it.title + ": " + it.contentItems.joinToString { item -> item.contentLink.title }
                else -> it::class.simpleName
            }
        } }
        val expected = listOf("Downloads", "Downloading", "Numre: Morgengry")
        assertEquals(expected, awaitValue(rows, expected))
        // the list draws the downloaded tracks' row
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        repeat(600) { if ("Numre" !in texts(list)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertTrue(texts(list).toString(), "Numre" in texts(list))
    }
}
