package zalritra

import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.page_ui.content_click.bus.ContentItemClickedEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * The downloads page's view model, as the program's container makes it for ZalriTraFragment: with the favourite tracks
 * downloaded, it shows the tracks still in the queue and the favourites whose download is complete.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsPageTest {
    private fun download(title: String, state: TrackDownloadState) =
        TrackDownload(downloadId = "tr-$title", trackId = "tr-$title", trackTitle = title, artistTitle = "Artist", coverUrl = "", state = state,
            completionUTC = if (state == TrackDownloadState.COMPLETED) 1L else null)

    @Test
    fun theDownloadsPageShowsTheQueueAndTheDownloadedFavouriteTracks() {
        val koin = GlobalContext.get()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(
            download("Morgengry", TrackDownloadState.COMPLETED), download("Kyst", TrackDownloadState.ONGOING),
        )).blockingAwait()
        val viewModel = koin.get<ZalriTraViewModel> { parametersOf(AnalyticsNavigationBreadCrumb("Downloads", null, null, null, null)) }
        viewModel.search("downloads")

        val rows = { viewModel.searchResults.value?.map {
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
    }
}
