/*
 * Checks that the page loader and the download manager, both resolved under the name "persistent",
 * share download state. The loader's stream for "track-1" is subscribed before a download with
 * that id is added to the manager. The test expects exactly one progress item at 100 percent.
 */
package app.downloads.cache

import androidx.media3.exoplayer.offline.DownloadManager
import app.pagination.PageLoader
import backend.BackEndAddress
import backend.BackEndServer
import downloadstate.TrackIdDownloadPercent
import offline.DownloadRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/** The download session's page loader reads each track's progress from the persistent download manager. */
@RunWith(RobolectricTestRunner::class)
class PersistentDownloadStateTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aFinishedDownloadReachesThePersistentPageLoader() {
        val koin = GlobalContext.get()
        val loader = koin.get<PageLoader>(named("persistent"))
        val manager = koin.get<DownloadManager>(named("persistent"))

        val states = loader.map("track-1").test()
        // The request's id matches the loader's key. Its stream URL uses the class rule's port, so
        // it points at the local test back end.
        manager.addDownload(DownloadRequest("track-1", "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8"))

        // `assertValuesOnly` also fails if an error or completion has already reached the
        // observer.
        states.awaitItems(1).assertValuesOnly(TrackIdDownloadPercent("track-1", 100, null))
        states.dispose()
    }
}
