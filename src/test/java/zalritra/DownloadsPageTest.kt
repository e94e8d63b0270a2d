package zalritra

import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.playFromPage
import soltanex.music.downloads.ui.startOffline
import rxtest.idle
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import rxtest.readable
import rxtest.texts

/**
 * The downloads page (ZalriTraFragment), which the program opens on in offline mode: with the favourite tracks downloaded,
 * it shows the favourites whose download is complete, and a tapped one plays them.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsPageTest {
    private fun download(title: String, state: TrackDownloadState) =
        TrackDownload(downloadId = "tr-$title", trackId = "tr-$title", trackTitle = title, artistTitle = "Artist", coverUrl = "", state = state,
            completionUTC = if (state == TrackDownloadState.COMPLETED) 1L else null)

    @Test
    fun theDownloadsPageShowsTheDownloadedFavouriteTracks() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(
            download("Morgengry", TrackDownloadState.COMPLETED), download("Kyst", TrackDownloadState.ONGOING),
        )).blockingAwait()

        val host = startOffline()
        idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ZalriTraFragment

        val rows = { page.viewModel.searchResults.value?.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.HorizontalScroller -> it.title + ": " + it.contentItems.joinToString { item -> item.contentLink.title }
                else -> it::class.simpleName
            }
        } }
        // offline, the queue's row (Kyst still downloads) is left out
        val expected = listOf("Downloads", "Numre: Morgengry")
        assertEquals(expected, awaitValue(rows, expected))
        // the list draws the downloaded tracks' row
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idle { "Numre" in texts(list) }
        assertTrue(texts(list).toString(), "Numre" in texts(list))
        // the title fades in as the list scrolls: the resumed page keeps its fade's scroll listener
        val listeners = ReflectionHelpers.getField<List<RecyclerView.OnScrollListener>?>(list, "mScrollListeners").orEmpty()
        assertTrue(listeners.toString(), listeners.any { it.javaClass.name.startsWith("nl.dortazo.TitleFadeFragment") })
        // and, faded in, stands out from the page
        assertTrue(readable(page.requireView().findViewById(R.id.Title)))
        // a tapped track plays, with the downloaded favourites as the queue
        assertEquals(listOf("tr-Morgengry"), playFromPage(host, "Morgengry").map { it.first })
    }
}
