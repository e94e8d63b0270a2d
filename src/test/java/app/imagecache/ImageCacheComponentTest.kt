package app.imagecache

import app.favorites.FavoriteTracksRepository
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import app.favourites.FavouriteTrackPreview
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import rxtest.idle
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** From the start, the image cache saves the covers of downloaded tracks for offline use, fetched from their urls. */
@RunWith(RobolectricTestRunner::class)
class ImageCacheComponentTest {
    private val cover = byteArrayOf(7, 1, 7, 1)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/cover.png") { exchange ->
            exchange.sendResponseHeaders(200, cover.size.toLong())
            exchange.responseBody.use { it.write(cover) }
        }
        start()
    }
    private val store get() = GlobalContext.get().get<IOfflineTrackStore>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun aDownloadedTracksCoverIsSaved() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val coverUrl = "http://127.0.0.1:${server.address.port}/cover.png"
        // a favourite track, downloaded with the favourites (else the downloads' sync takes it away)
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        store.insert(listOf(TrackDownload(downloadId = "tr-Morgengry", trackId = "tr-Morgengry", trackTitle = "Morgengry",
            artistTitle = "Artist", coverUrl = coverUrl, state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()

        idle { store.getCoverArt(coverUrl).blockingGet().isPresent }
        assertArrayEquals(cover, store.getCoverArt(coverUrl).blockingGet().get())
    }
}
