package media.service

import android.app.Application
import android.os.Looper
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import downloadnotification.DownloadNotificationActionSink
import downloads.DownloadNotificationAction
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService

/**
 * A track's download, asked for through the program's notification sink, starts the download service, which hands it to the
 * persistent downloads: the track's stream from the back end (its playlist and segment) lands in the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
class TrackDownloadNotificationTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aRequestedTrackIsDownloadedByThePersistentManagerIntoTheAppsStorage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val stream = "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8"
        GlobalContext.get().get<DownloadNotificationActionSink>()
            .accept(DownloadNotificationAction.DownloadRequested("tr-1", stream))

        Robolectric.buildService(TrackDownloadsNotificationAndroidService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = GlobalContext.get().get<DownloadManager>(named("persistent"))
        assertEquals(3, manager.downloadIndex.getDownload("tr-1")!!.state)
        val folder = File((GlobalContext.get().get<Cache>(named("persistent")) as SimpleCache).cacheDir, "tr-1")
        assertEquals(File(app.filesDir, "media-downloads/tr-1"), folder)
        assertEquals(setOf("index.m3u8", "segment-0.ts"), folder.list()!!.toSet())
    }
}
