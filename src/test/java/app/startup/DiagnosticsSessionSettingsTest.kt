package app.startup

import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import app.settings.usecase.SettingUpdateSink
import music.app_telmore.TelmoreApplication
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.Session
import session.SessionLog
import session.StateKey
import settings.request.SetSettingsRequest
import rxtest.awaitIoIdle

/** MainStartup keeps the streaming state and the endless play and appearance settings as the diagnostics session's states. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsSessionSettingsTest {

    @Test
    fun theStreamingStateAndTheEndlessPlayAndAppearanceSettingsAreRecordedAndFollowAChange() {
        ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val koin = GlobalContext.get()
        val session = koin.get<Session>() as SessionLog
        // MainStartup subscribes on its own thread at start, and each state comes on its own thread.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        val expected = mapOf(
            StateKey.STREAMING_STATE to "Ready",
            StateKey.ENDLESS_PLAY_MODE to "ON",
            StateKey.APPEARANCE_MODE to "AUTO_LIGHT",
        )
        awaitStates(session, expected)
        // The first state comes before the setting's changes are subscribed (on an io thread), and the changes' subject keeps nothing.
        awaitIoIdle { shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle() }

        koin.get<SettingUpdateSink<SettingsConstant.Appearance.Mode>>()
            .accept(SetSettingsRequest(SettingsConstant.Appearance, SettingsConstant.Appearance.Mode.MANUAL_DARK))

        awaitStates(session, expected + (StateKey.APPEARANCE_MODE to "MANUAL_DARK"))
    }

    private fun awaitStates(session: SessionLog, expected: Map<StateKey, String>) {
        fun current() = synchronized(session) { expected.keys.associateWith { session.states[it] } }
        val deadline = System.currentTimeMillis() + 30_000
        while (current() != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expected, current())
    }
}
