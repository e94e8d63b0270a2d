package app.imagecache

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import app.favorites.FavoriteTracksRepository
import app.ui.longclick.setGlideUrl
import com.bumptech.glide.Glide
import com.e247.telmore.R
import imagestore.ImageCacheStore
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    private val cover = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    private val fetched = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/cover.png") { exchange ->
            fetched.incrementAndGet()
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
        val coverUrl = saveDownloadedTracksCover()
        assertArrayEquals(cover, store.getCoverArt(coverUrl).blockingGet().get())
        // and kept when the downloads that were read are written back, as the download queue writes them
        store.update(store.getTrackDownloads().blockingGet()).blockingAwait()
        assertArrayEquals(cover, store.getCoverArt(coverUrl).blockingGet().get())
    }

    @Test
    fun aDownloadedTracksCoverShowsFromItsSavedBytesThroughGlide() {
        // Glide sets itself up anew, with this start's image cache (another test of this run may have set it up before).
        Glide.tearDown()
        val coverUrl = saveDownloadedTracksCover()
        idle { coverUrl in GlobalContext.get().get<ImageCacheStore>() }
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(16, 16) }

        setGlideUrl(view, coverUrl)
        idle { view.drawable is BitmapDrawable && shadowOf(view.drawable).createdFromResId != R.drawable.image_placeholder }

        assertNotEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
        // The image came from the saved bytes: the server was asked once, by the image cache.
        assertEquals(1, fetched.get())
    }

    private fun saveDownloadedTracksCover(): String {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val coverUrl = "http://127.0.0.1:${server.address.port}/cover.png"
        // a favourite track, downloaded with the favourites (else the downloads' sync takes it away)
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        store.insert(listOf(TrackDownload(downloadId = "tr-Morgengry", trackId = "tr-Morgengry", trackTitle = "Morgengry",
            artistTitle = "Artist", coverUrl = coverUrl, state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()

        idle { store.getCoverArt(coverUrl).blockingGet().isPresent }
        return coverUrl
    }
}
