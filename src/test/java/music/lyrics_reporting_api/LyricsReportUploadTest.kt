/*
 * Signs in, cancels reports queued earlier, launches the app and sends one track's lyric request
 * to LyricConsumer. It then polls for up to 30 seconds. Each pass starts every newly enqueued
 * worker with the tag once, sleeps, and drains the main looper, until the server holds a report.
 * The single report's ids are then checked.
 */
package music.lyrics_reporting_api

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.events.ParentPage
import backend.BackEndAddress
import backend.BackEndServer
import lyrics.LyricConsumer
import lyrics.LyricRequest
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Shown lyrics are reported: the lyrics sheet opened in the launcher queues RxUploadLyricsReportWorker, which sends the report to the back end. */
@RunWith(RobolectricTestRunner::class)
class LyricsReportUploadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theLyricsSheetsReportIsUploadedByItsWorker() {
        server.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val workManager = WorkManagerImpl.getInstance(app)
        // The worker's class name is the tag used both to cancel its work and to find it.
        val tag = RxUploadLyricsReportWorker::class.java.name
        // WorkManager outlives a test: reports that other tests' lyrics sheets queued go first.
        workManager.cancelAllWorkByTag(tag).result.get(5, TimeUnit.SECONDS)
        launcher()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Nordlys", "ar-1", RootParentType.SEARCH, null)
        val track = ContentPreview.Track(ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.SEARCH, album), null, "Vinterlys", album, artist, "Nordlys", 201, emptyList(), "catalog", "Pop", true)
        GlobalContext.get().get<LyricConsumer>().accept(LyricRequest.TrackLyric(track, ParentPage.MAXI_PLAYER))

        // add returns false for an id already started, so the filter skips that id on later
        // passes.
        val started = mutableSetOf<java.util.UUID>()
        // Deadline: the loop stops when a report arrives or 30 000 ms have passed.
        val until = System.currentTimeMillis() + 30_000
        while (server.server.lyricsReports.isEmpty() && System.currentTimeMillis() < until) {
            // The queued report's worker is started once; WorkManager runs it from the main thread.
            workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS).filter { it.state == WorkInfo.State.ENQUEUED && started.add(it.id) }
                .forEach { workManager.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), it.generation))) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single fails if no report arrived before the deadline, or if more than one did.
        val report = server.server.lyricsReports.single()
        // trackId is the track's id tr-1 from above; lyricsId is not set in the request built
        // here.
        assertEquals(listOf("ly-1", "tr-1"), listOf(report["lyricsId"], report["trackId"]))
    }
}
