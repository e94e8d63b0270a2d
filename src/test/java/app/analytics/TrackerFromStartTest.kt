package app.analytics

import app.auth.tokens.AuthenticationToken
import app.crypto.UserCredentials
import app.dispatch3.DispatchScope
import app.mixpanel.MixpanelApi
import app.session2.ProfileStore
import app.session2.SessionTokenStore
import androidx.test.core.app.ApplicationProvider
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rxtest.awaitIoIdle

/** The program's start runs the tracker (SessionModule) and a sign-in reaches it as a logged-in event. */
@RunWith(RobolectricTestRunner::class)
class TrackerFromStartTest {

    @Test
    fun signingInIsRecordedByTheTrackerThatTheStartRuns() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val koin = GlobalContext.get()
        // The start's tracker subscribes to the sign-in on io threads: a sign-in before is not seen.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle() }

        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access-1", "refresh-1", "2026-12-15T01:00:00Z", null))
        koin.get<ProfileStore>().write(UserCredentials("user-1", "tracking-1", "Ann"))

        val api = MixpanelApi.instances.getValue("local").getValue(app)
        val deadline = System.currentTimeMillis() + 30_000
        while (api.events.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf("Log In"), api.events.map { it.name })
        assertEquals("tracking-1", api.people.peopleId)
        // The app's version, 1.0.0, goes with each event as its major number and two-digit minor and patch numbers.
        assertEquals("10000", api.events.single().properties.optString("App Version"))
    }
}
