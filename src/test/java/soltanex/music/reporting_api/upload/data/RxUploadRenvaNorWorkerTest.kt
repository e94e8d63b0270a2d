package soltanex.music.reporting_api.upload.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.CatalogueServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.ClassRule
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
    private val server = CatalogueServer(port = BackEndAddress.port()).start()

    @After
    fun stop() = server.stop()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun upload(report: RenvaNor): ListenableWorker.Result {
        val input = GlobalContext.get().get<PlaybackStore>().createWorkData(report).blockingGet()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, { it.run() },
            none<TaskExecutor>(), WorkerFactory.getDefaultWorkerFactory(), none<ProgressUpdater>(), none<ForegroundUpdater>(),
        )
        return RxUploadRenvaNorWorker(ApplicationProvider.getApplicationContext<Context>(), params).createWork().blockingGet()
    }

    private fun signIn() {
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${server.port}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))
    }

    private fun report(millisPlayed: Long) =
        RenvaNor(UUID.randomUUID(), UUID.randomUUID(), "https://media.local/tr-1.m3u8", "album:al-1", millisPlayed, 1_700_000_000_000L, true, false)

    @Test
    fun aSignedInUsersReportIsUploadedWithItsPlayedSeconds() {
        signIn()
        val result = upload(report(12_500L))

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(1, server.playbackReports.size)
        assertEquals("https://media.local/tr-1.m3u8", server.playbackReports[0]["playbackUrl"])
        assertEquals(12, server.playbackReports[0]["playedSeconds"])
    }

    @Test
    fun withoutASessionTheReportWaitsAndAnEmptyOneIsDroppedUnsent() {
        assertEquals(ListenableWorker.Result.retry(), upload(report(12_500L)))
        signIn()
        assertTrue(upload(report(0L)) is ListenableWorker.Result.Success)
        assertEquals(0, server.playbackReports.size)
    }
}
