package offline.cleanup

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackEndAddress
import backend.BackEndServer
import favourites2.FavouriteAlbumRepository
import java.util.concurrent.TimeUnit
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import offline.DownloadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.work.ClearMediaRxWorker

/** The clear-media worker's cache records step: a stored download that no track download names goes, the others stay. */
@RunWith(RobolectricTestRunner::class)
class CacheRecordsCleanupTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun waitFor(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theCacheStepRemovesTheDownloadsThatNoTrackDownloadNames() {
        val koin = GlobalContext.get()
        val albumLink = ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null)
        val artistLink = ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null)
        val album = ContentPreview.FavouriteAlbum(ContentPreview.Album(albumLink, artistLink, "Nordlys", null, 0, emptyList(), null, null, 1, true), null)
        val track = ContentPreview.Track(
            ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.MY_MUSIC, albumLink), "http://localhost/tr-1.jpg", "Vinterlys", albumLink, artistLink, "Nordlys", 180, emptyList(), "ctx", "pop", true
        )
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(album)).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(album, listOf(track), true, null)).blockingAwait()
        // the album's track is queued (the start's download session may clean up at the same time, so it is rerun)
        val store = koin.get<IOfflineTrackStore>()
        waitFor {
            koin.get<DownloadMetadataCleanupUseCase>().build().blockingAwait()
            store.getTrackDownloads().blockingGet().any { it.trackId == "tr-1" }
        }
        val manager = koin.get<DownloadManager>(named("persistent"))
        listOf("tr-1", "tr-9").forEach { manager.addDownload(DownloadRequest(it, "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8")) }
        waitFor { listOf("tr-1", "tr-9").all { manager.downloadIndex.getDownload(it)?.state == 3 } }

        val request = OneTimeWorkRequest.Builder(ClearMediaRxWorker::class.java)
            .setInputData(Data.Builder().putInt(ClearMediaRxWorker.KEY_CLEAR_MEDIA, ClearMediaRxWorker.OPTION_CACHE).build()).build()
        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Application>())
        workManager.enqueue(request)
        waitFor { workManager.getWorkInfoById(request.id).get(5, TimeUnit.SECONDS)?.state?.isFinished == true }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get(5, TimeUnit.SECONDS)!!.state)
        assertNull(manager.downloadIndex.getDownload("tr-9"))
        assertNotNull(manager.downloadIndex.getDownload("tr-1"))
    }
}
