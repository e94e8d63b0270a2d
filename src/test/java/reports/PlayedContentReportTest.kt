package reports

import android.content.Intent
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.analytics.playback.OptionalReportSupplier
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.playback_api.commands.receiver.RemoteControlReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import playback.queue.QueueTestDevice
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

/** A track played from the start (ReportsInitializer runs its report) and skipped on a headset is recorded as played content. */
@RunWith(RobolectricTestRunner::class)
class PlayedContentReportTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Waits up to 30 seconds for [done], running the main looper meanwhile. */
    private fun poll(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSkippedTrackIsRecordedAsPlayedContent() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val device = QueueTestDevice()
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        server.signIn()
        device.koin.get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))
        val api = MixpanelApi.instances.getValue("local").getValue(app)
        poll("the sign-in's event") { api.events.any { it.name == "Log In" } }

        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.koin.get<ZenvaLixSettings>().accept(
            QueueAddAction.Add(RenbeToQueueItem.ContentItem(album), QueueAddPosition.Index(0), AnalyticsNavigationBreadCrumb.empty(), false))
        val report = device.koin.get<OptionalReportSupplier>()
        poll("the first track's report") { report.get().map { it.track.contentLink.id == "tr-1" }.orElse(false) }

        app.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, RemoteControlReceiver::class.java)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD)),
        )

        poll("the played content's event") { api.events.any { it.name == "Played Content" } }
        val played = api.events.first { it.name == "Played Content" }.properties
        assertEquals("tr-1", played.getString("Content ID"))
        assertEquals("Local", played.getString("Play Destination"))
    }
}
