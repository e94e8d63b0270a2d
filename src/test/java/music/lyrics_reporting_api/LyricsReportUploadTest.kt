package music.lyrics_reporting_api

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.auth.tokens.AuthenticationToken
import app.lyrics2.LyricsType
import app.session2.SessionTokenStore
import backend.BackEndAddress
import backend.CatalogueServer
import lyricsreporting.GetLyricsRequest
import lyricsreporting.TrackRepository
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Shown lyrics are reported: the program's report queues RxUploadLyricsReportWorker, which sends the report to the back end. */
@RunWith(RobolectricTestRunner::class)
class LyricsReportUploadTest {
    private val server = CatalogueServer(port = BackEndAddress.port()).start()

    @After
    fun stop() = server.stop()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aShownLyricsReportIsUploadedByItsWorker() {
        val body = FormBody.Builder().add("grant_type", "authorization_code").add("code", "c").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("http://localhost:${server.port}/oauth/token").post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<SessionTokenStore>()
            .saveToken(AuthenticationToken(answer.getString("access_token"), answer.getString("refresh_token"), "2099-01-01T00:00:00Z", null))

        GlobalContext.get().get<TrackRepository>().load(GetLyricsRequest("ly-1", "tr-2", LyricsType.SYNCED)).blockingAwait()

        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext<Application>())
        // WorkManager outlives a test: reports that other tests' lyrics sheets queued (of tr-1) may wait beside this one.
        workManager.getWorkInfosByTag(RxUploadLyricsReportWorker::class.java.name).get(5, TimeUnit.SECONDS)
            .filter { it.state == WorkInfo.State.ENQUEUED }
            .forEach { workManager.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), it.generation))) }
        val until = System.currentTimeMillis() + 30_000
        while (server.lyricsReports.none { it["trackId"] == "tr-2" } && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle() // WorkManager starts the worker on the main thread
        }

        val report = server.lyricsReports.single { it["trackId"] == "tr-2" }
        assertEquals(listOf("ly-1", "tr-2", "SYNCED"), listOf(report["lyricsId"], report["trackId"], report["displayType"]))
    }
}
