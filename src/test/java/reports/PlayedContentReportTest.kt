/*
 * Plays an album for a signed-in user in the started app and reads the tracker's Played Content
 * event for the first track once that track ends. playSignedIn runs the queued startup work, signs
 * in and waits for the Log In event. It then starts the album and waits until the report supplier
 * holds tr-1's report, and only after that may the track be ended. One test ends it with a
 * headset's skip key and the other by clearing the queue from the queue page. Each test checks the
 * event's content id and end reason.
 */
package reports

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import app.queue.QueueFragment
import androidx.fragment.app.FragmentActivity
import dialog.event.DialogEventSubject
import org.json.JSONObject
import org.robolectric.Robolectric
import rxtest.awaitItems
import rxtest.poll
import androidx.test.core.app.ApplicationProvider
import app.analytics.playback.OptionalReportSupplier
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import backend.BackEndAddress
import backend.BackEndServer
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.playback_api.commands.receiver.RemoteControlReceiver
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import playback.queue.QueueTestDevice

/** A track played from the start (ReportsInitializer runs its report) and skipped on a headset is recorded as played content. */
@RunWith(RobolectricTestRunner::class)
class PlayedContentReportTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Signs in, plays the album Vinterlys from its first track and waits for that track's report; gives the tracker's events. */
    private fun playSignedIn(device: QueueTestDevice): MixpanelApi {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        // Runs the work already queued on the startup scope's looper before signing in.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        server.signIn()
        device.koin.get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))
        // getValue throws if this application has no tracker named local, so the test fails at
        // once rather than waiting.
        val api = MixpanelApi.instances.getValue("local").getValue(app)
        poll("the sign-in's event") { api.events.any { it.name == "Log In" } }

        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)
        val report = device.koin.get<OptionalReportSupplier>()
        // An empty Optional counts as not ready yet. The report must be for tr-1, the album's
        // first track, before the track may be ended.
        poll("the first track's report") { report.get().map { it.track.contentLink.id == "tr-1" }.orElse(false) }
        return api
    }

    private fun MixpanelApi.played(): JSONObject {
        poll("the played content's event") { events.any { it.name == "Played Content" } }
        // Gives the properties of the first Played Content event once one is recorded. poll fails
        // after 30 s.
        return events.first { it.name == "Played Content" }.properties
    }

    @Test
    fun aSkippedTrackIsRecordedAsPlayedContent() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val api = playSignedIn(QueueTestDevice())

        // Only the key-down of a skip-forward key is sent, straight to the media button receiver,
        // as a headset's press reaches it.
        app.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, RemoteControlReceiver::class.java)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD)),
        )

        val played = api.played()
        assertEquals("tr-1", played.getString("Content ID"))
        assertEquals("Local", played.getString("Play Destination"))
        assertEquals("Manual Skip", played.getString("End Reason"))
    }

    /** The queue page's clear ends the playing track's report (no current track is Idle) with the clear as its end reason. */
    @Test
    fun aClearedQueuesTrackEndsAsCleared() {
        val device = QueueTestDevice()
        val api = playSignedIn(device)
        // Subscribes before the clear is tapped, so the dialog that the tap shows is among the
        // recorded values.
        val dialogs = device.koin.get<DialogEventSubject>().observe().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = QueueFragment()
        // commitNow creates the page's view at once, so requireView below does not throw. Idling
        // the main looper then runs what the page's start posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        // The page's first view is its primary action, the clear button; the dialog's first item clears all.
        (page.requireView() as ViewGroup).getChildAt(0).performClick()
        // Waits up to 30 s for the first dialog and runs its first item.
        dialogs.awaitItems(1).values()[0].items[0].action()

        val played = api.played()
        assertEquals("tr-1", played.getString("Content ID"))
        assertEquals("Cleared", played.getString("End Reason"))
    }
}
