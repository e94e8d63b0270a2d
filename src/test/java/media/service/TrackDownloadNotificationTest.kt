package media.service

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.test.core.app.ApplicationProvider
import downloadnotification.DownloadNotificationActionSink
import downloads.DownloadNotificationAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService

/** A track's download, asked for through the program's notification sink, starts the download service, which hands it to the persistent downloads. */
@RunWith(RobolectricTestRunner::class)
class TrackDownloadNotificationTest {
    @Test
    fun aRequestedTrackIsDownloadedByThePersistentManager() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<DownloadNotificationActionSink>()
            .accept(DownloadNotificationAction.DownloadRequested("t-1", "https://localhost/stream/t-1"))

        Robolectric.buildService(TrackDownloadsNotificationAndroidService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = GlobalContext.get().get<DownloadManager>(named("persistent"))
        assertEquals(3, manager.downloadIndex.getDownload("t-1")!!.state)
    }
}
