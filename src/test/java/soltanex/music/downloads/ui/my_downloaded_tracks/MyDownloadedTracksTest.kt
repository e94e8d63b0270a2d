package soltanex.music.downloads.ui.my_downloaded_tracks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import com.e247.telmore.R
import databinding.ToolbarSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.queue.QueueTestDevice.Companion.track
import rxtest.idle
import soltanex.music.downloads.ui.openDownloadsRowShowAll
import soltanex.music.downloads.ui.playFromPage
import soltanex.music.downloads.ui.shownOnPage
import music.queue_api.playqueue.domain.model.LaneType
import rxtest.views
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import sortsheet.SortBottomSheetFragment

/**
 * With the favourite tracks downloaded, the downloads page's tracks row's show all opens the downloaded tracks page in the
 * tab, which lists them, last added first; its sort sheet's title option sorts them by title, and its search narrows them.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class MyDownloadedTracksTest {
    private fun completed(title: String) = TrackDownload(downloadId = "tr-$title", trackId = "tr-$title", trackTitle = title,
        artistTitle = "Artist", coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L)

    /** Downloads the favourite tracks Morgengry and Kyst and opens the downloaded tracks page from the downloads page. */
    private fun openTracksPage(): NavHostFragment {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(completed("Morgengry"), completed("Kyst"))).blockingAwait()
        return openDownloadsRowShowAll("Numre")
    }

    @Test
    fun theTracksRowsShowAllListsTheDownloadedTracksSortedAndSearched() {
        val host = openTracksPage()

        idle { host.childFragmentManager.primaryNavigationFragment is MyDownloadedTracksFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as MyDownloadedTracksFragment
        val rows = { page.viewModel.downloadedTracks.value?.filterIsInstance<ListItem.TrackListItem>()?.map { it.track.contentLink.title } }
        idle { rows() == listOf("Morgengry", "Kyst") }
        assertEquals(listOf("Morgengry", "Kyst"), rows())
        val texts = { views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() } }
        idle { "Kyst" in texts() }
        assertTrue(texts().toString(), "Morgengry" in texts() && "Kyst" in texts())

        // the sort button opens the sort sheet; its title option sorts the list by title
        val binding = DataBindingUtil.getBinding<ToolbarSearchBinding>(page.requireView())!!
        binding.actionIcon.performClick()
        idle { host.childFragmentManager.findFragmentByTag("SortBottomSheetFragment") != null }
        val sheet = host.childFragmentManager.findFragmentByTag("SortBottomSheetFragment") as SortBottomSheetFragment
        idle { sheet.view != null }
        val option = views(sheet.requireView()).filterIsInstance<TextView>().single { it.text.toString() == page.getString(R.string.SortByNameTitle) }
        (option.parent as View).performClick()
        idle { rows() == listOf("Kyst", "Morgengry") }
        assertEquals(listOf("Kyst", "Morgengry"), rows())

        // the search button opens the search field; what is typed there narrows the list
        binding.clearButton.performClick()
        idle { binding.searchInput.visibility == View.VISIBLE }
        binding.searchInput.setText("Morg")
        idle { rows() == listOf("Morgengry") }
        assertEquals(listOf("Morgengry"), rows())
    }

    @Test
    fun aTrackTappedOnTheDownloadedTracksPagePlaysFromThere() {
        val host = openTracksPage()

        shownOnPage<MyDownloadedTracksFragment>(host, "Kyst")
        assertEquals(listOf("tr-Morgengry" to LaneType.Memory, "tr-Kyst" to LaneType.Current), playFromPage(host, "Kyst"))
    }
}
