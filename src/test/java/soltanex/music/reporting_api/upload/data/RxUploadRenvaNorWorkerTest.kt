/*
 * Runs the playback report upload worker directly against the back-end test server. The
 * PlaybackStore from Koin's global container turns a report into work input, hand-built
 * WorkerParameters wrap it, and the worker's result is read by blocking. The BackEndServer rule
 * records what arrives in server.playbackReports. A report is sent only after signIn.
 */
package soltanex.music.reporting_api.upload.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playbackstore.PlaybackStore
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import java.lang.reflect.Proxy
import java.util.UUID

/** A stored playback report is uploaded to the back end by its worker, through the program's container. */
@RunWith(RobolectricTestRunner::class)
class RxUploadRenvaNorWorkerTest {
    @get:Rule
    val backEnd = BackEndServer()
    private val server get() = backEnd.server

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Builds an instance of interface T on which every method call returns null, for collaborators
     * the tests give no behaviour.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun upload(report: RenvaNor): ListenableWorker.Result {
        val input = GlobalContext.get().get<PlaybackStore>().createWorkData(report).blockingGet()
        // The two zeros are the run attempt count and generation; the executor { it.run() } runs
        // each task on the calling thread.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, { it.run() },
            none<TaskExecutor>(), WorkerFactory.getDefaultWorkerFactory(), none<ProgressUpdater>(), none<ForegroundUpdater>(),
        )
        return RxUploadRenvaNorWorker(ApplicationProvider.getApplicationContext<Context>(), params).createWork().blockingGet()
    }

    private fun report(millisPlayed: Long) =
        RenvaNor(UUID.randomUUID(), UUID.randomUUID(), "https://media.local/tr-1.m3u8", "album:al-1", millisPlayed, 1_700_000_000_000L, true, false)

    @Test
    fun aSignedInUsersReportIsUploadedWithItsPlayedSeconds() {
        backEnd.signIn()
        val result = upload(report(12_500L))

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(1, server.playbackReports.size)
        assertEquals("https://media.local/tr-1.m3u8", server.playbackReports[0]["playbackUrl"])
        // 12,500 ms is expected as 12 seconds, so the half second is dropped, not rounded up.
        assertEquals(12, server.playbackReports[0]["playedSeconds"])
    }

    @Test
    fun withoutASessionTheReportWaitsAndAnEmptyOneIsDroppedUnsent() {
        // With no session the worker asks to retry, and the zero count below shows this report was
        // not sent.
        assertEquals(ListenableWorker.Result.retry(), upload(report(12_500L)))
        backEnd.signIn()
        // A 0 ms report still succeeds, so it is dropped rather than retried.
        assertTrue(upload(report(0L)) is ListenableWorker.Result.Success)
        assertEquals(0, server.playbackReports.size)
    }
}
