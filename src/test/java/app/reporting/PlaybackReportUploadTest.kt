/*
 * Plays an album's first track on a test device and waits until its report is stored with at least
 * a second played. It then skips to the next track with a media-button broadcast and starts the
 * enqueued upload workers itself until the fake back end has received a report. Stored reports are
 * read through the reports' own realm configuration, and each read opens and closes its realm
 * instance. The upload workers are found by a tag, which is the worker's class name.
 */
package app.reporting

import android.content.Intent
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.dispatch3.DispatchScope
import backend.BackEndAddress
import backend.BackEndServer
import io.realm.Realm
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import music.playback_api.commands.receiver.RemoteControlReceiver
import music.queue.playqueue.CurrentQueueTrackSource2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import rxtest.poll
import soltanex.music.reporting_api.core.data.model.RealmPlaybackReportsModule
import soltanex.music.reporting_api.core.data.model.RealmRenvaNor
import soltanex.music.reporting_api.upload.data.RxUploadRenvaNorWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * A played track's report (RenvaNorInitializer's reporting, from the start) is stored while it plays (in the reports'
 * realm, through its mediator's proxy),
 * closed when the next track plays, and uploaded to the back end by RxUploadRenvaNorWorker.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackReportUploadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Copies each row out of the realm, so the returned objects stay readable after use closes the
     * instance.
     */
    private fun storedReports(): List<RealmRenvaNor> =
        Realm.getInstance(RealmPlaybackReportsModule().realmConfiguration).use { realm ->
            realm.where(RealmRenvaNor::class.java).findAll().map { realm.copyFromRealm(it) }
        }

    /** The rows of the reports' table (RealmRenvaNor) that the reports' mediator's proxy wrote. */
    private fun storedRows(): Long =
        Realm.getInstance(RealmPlaybackReportsModule().realmConfiguration).use { it.getTable(RealmRenvaNor::class.java).size() }

    @Test
    fun aPlayedTracksReportIsUploadedByItsWorker() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val workManager = WorkManagerImpl.getInstance(app)
        val tag = RxUploadRenvaNorWorker::class.java.name
        // Cancels work left under the tag by earlier tests, so the upload step below only starts
        // this test's workers; it waits up to five seconds.
        workManager.cancelAllWorkByTag(tag).result.get(5, TimeUnit.SECONDS)
        val device = QueueTestDevice()
        // Runs what the startup scope has queued on its looper before the sign-in and launch.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        server.signIn()
        launcher()

        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)
        val first = device.koin.get<CurrentQueueTrackSource2>()
        var played: UUID? = null
        // The back end takes whole seconds played: the track plays a second before the skip.
        poll("the first track's report") {
            // Holds the current track's uid only while that track is tr-1; otherwise it is null,
            // and as the string "null" it matches no stored report.
            played = first.build().blockingGet().orElse(null)?.takeIf { it.trackPreview.trackId == "tr-1" }?.uid
            storedReports().any { it.queueTrackId == played.toString() && it.millisPlayed >= 1_000 }
        }
        assertTrue(storedRows() >= 1)

        // A skip-forward key press sent straight to the receiver moves playback to the next track,
        // which closes the first track's report.
        app.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, RemoteControlReceiver::class.java)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD)),
        )
        // Ids of workers already started, so each enqueued worker is started once: add returns
        // false for an id already in the set.
        val started = mutableSetOf<UUID>()
        poll("the report's upload", step = {
            workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS).filter { it.state == WorkInfo.State.ENQUEUED && started.add(it.id) }
                .forEach { workManager.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), it.generation))) }
        }) { server.server.playbackReports.isNotEmpty() }

        // single fails if more than one report reached the back end, so exactly one upload is
        // expected.
        val report = server.server.playbackReports.single()
        assertEquals("catalog", report["playbackContext"])
        assertEquals("tr-1", report["playbackUrl"])
        assertTrue((report["playedSeconds"] as Number).toInt() >= 1)
    }
}
