/*
 * Checks, against the local back end, that setting the download quality leads to
 * ClearMediaRxWorker work that removes a download made beforehand. The test downloads one track
 * into the persistent cache, waits for the steady-startup thread and confirms that no such work
 * exists. It then changes the setting and polls WorkManager by the worker's tag until the work has
 * finished, idling the main looper on each turn.
 */
package app.startup.tasks

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.dispatch3.DispatchScope
import backend.BackEndAddress
import backend.BackEndServer
import app.settings2.SettingsRepository
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import music.settings_api.data.SettingsConstant
import offline.DownloadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads_api.work.ClearMediaRxWorker

/** From the start, a change of the download quality schedules the clearing of the downloaded media files, which the worker does. */
@RunWith(RobolectricTestRunner::class)
class ClearMediaOnQualityChangeTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aQualityChangeClearsTheDownloadedMediaFiles() {
        val downloads = GlobalContext.get().get<DownloadManager>(named("persistent"))
        // The assertion right after this expects the playlist and its one segment to be on disk
        // already, in the track's directory.
        downloads.addDownload(DownloadRequest("track-1", "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8"))
        val files = File((GlobalContext.get().get<Cache>(named("persistent")) as SimpleCache).cacheDir, "track-1")
        assertEquals(setOf("index.m3u8", "segment-0.ts"), files.list()?.toSet())
        val started = CountDownLatch(1)
        // Handler tasks run in order, so once this one counts down, the tasks posted before it on
        // the steady-startup thread have run.
        DispatchScope.SteadyStartupScope.handler.post { started.countDown() }
        assertTrue(started.await(30, TimeUnit.SECONDS))
        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext<Application>())
        val tag = ClearMediaRxWorker::class.java.name
        // There is no work under the tag yet, so any work found later comes from the quality
        // change.
        assertEquals(0, workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS).size)

        GlobalContext.get().get<SettingsRepository>().setSetting(SettingsConstant.DownloadQuality, SettingsConstant.DownloadQuality.Mode.FLAC)
        var works = workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS)
        val until = System.currentTimeMillis() + 30_000
        // Keeps polling while nothing is enqueued or any work has not reached a finished state,
        // for at most 30 seconds.
        while ((works.isEmpty() || works.any { !it.state.isFinished }) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle() // the quality change is posted, and the worker started, on the main thread
            works = workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS)
        }
        assertTrue("no clear-media work was enqueued", works.isNotEmpty())
        // A quality change clears the media files only (not the cache records), and they go.
        works.forEach {
            val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!! }.get() // not on the main thread
            // The -1 default makes a missing key fail the check instead of matching.
            assertEquals(ClearMediaRxWorker.OPTION_MEDIA, spec.input.getInt(ClearMediaRxWorker.KEY_CLEAR_MEDIA, -1))
            assertEquals(WorkInfo.State.SUCCEEDED, it.state)
        }
        // The download index no longer knows the track, and its directory is gone.
        assertNull(downloads.downloadIndex.getDownload("track-1"))
        assertEquals(false, files.exists())
    }
}
