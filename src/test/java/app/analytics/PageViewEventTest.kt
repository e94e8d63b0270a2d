/*
 * Runs the whole application against its test back end. It waits for the start-up work to settle,
 * signs in and waits for the login event. Then it opens the launcher and polls the tracker's
 * recorded events for a page view.
 */
package app.analytics

import androidx.test.core.app.ApplicationProvider
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import backend.BackEndAddress
import backend.BackEndServer
import music.app_telmore.TelmoreApplication
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.poll

/** The front page that the launcher shows reaches the start's tracker as a page view, and the tracker goes on recording. */
@RunWith(RobolectricTestRunner::class)
class PageViewEventTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theFrontPageIsRecordedAsAViewedPage() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        // Idles the start-up scope's looper until io work is done, so the tracker's subscriptions
        // exist before the sign-in.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle() }
        server.signIn()
        GlobalContext.get().get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))
        // The start's tracker is registered under the token "local" and the application context.
        val api = MixpanelApi.instances.getValue("local").getValue(app)
        poll("the sign-in's event") { api.events.any { it.name == "Log In" } }

        launcher()

        poll("the front page's event") { api.events.any { it.name == "View Page" } }
        // first picks the earliest page view, which must be the front page that launcher() shows.
        assertEquals("Front Page", api.events.first { it.name == "View Page" }.properties.getString("Page Name"))
    }
}
