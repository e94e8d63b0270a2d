/*
 * Signs in by writing a session token and a profile straight into their stores, then waits for the
 * login event. It then broadcasts a media-button intent to the remote control receiver and polls
 * the recorded events for the queue action that follows. The wait for io idleness comes before the
 * stores are written. The login event is awaited before the key press, as the tracker records
 * nothing before a login.
 */
package app.analytics

import android.content.Intent
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import app.session2.SessionTokenStore
import music.app_telmore.TelmoreApplication
import music.playback_api.commands.receiver.RemoteControlReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.poll

/** A playback control pressed on a headset (the manifest's media button receiver) is recorded by the tracker that the start runs. */
@RunWith(RobolectricTestRunner::class)
class PlaybackEventTrackingTest {

    @Test
    fun aSkipPressedOnAHeadsetIsRecordedAsAQueueAction() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val koin = GlobalContext.get()
        // The start's tracker subscribes to the sign-in on io threads: a sign-in before is not seen.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle() }
        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access-1", "refresh-1", "2099-01-01T00:00:00Z", null))
        koin.get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))
        val api = MixpanelApi.instances.getValue("local").getValue(app)
        poll("the sign-in's event") { api.events.any { it.name == "Log In" } }

        // setClass sends the broadcast to RemoteControlReceiver alone; the key event is a single
        // ACTION_DOWN of skip forward.
        app.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, RemoteControlReceiver::class.java)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD)),
        )

        poll("the skip's event") { api.events.any { it.name == "Queue Action" } }
        // The first queue action must carry the skip as its "Skip Forward" action type.
        assertEquals("Skip Forward", api.events.first { it.name == "Queue Action" }.properties.getString("Action Type"))
    }
}
