/*
 * Starts the application under Robolectric and lets its startup work settle. Then it sends the
 * system's battery, dock and power broadcasts and checks the diagnostics session's event log in
 * order. The expected list has no entry for ACTION_POWER_CONNECTED, so the test also pins that
 * this broadcast records nothing.
 */
package battery

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import session.Session
import session.SessionLog

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {

    @Test
    fun batteryAndDockEventsAreRecordedInTheDiagnosticsSession() {
        val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()
        // The cast to SessionLog gives access to its recorded events; any other Session binding
        // would throw here.
        val session = fe.a_2.m(app).a<Session>(null, Session::class, null) as SessionLog
        // MainStartup registers the receiver and records the battery level at start (none under Robolectric) on an io thread,
        // subscribed from its own thread.
        awaitIoIdle { shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle() }

        // The system's broadcasts, to the receiver that MainStartup registered.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        app.sendBroadcast(Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_CAR))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // The receivers run only when the main looper is idled, so the events are read after this.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                BatteryEventData(BatteryEventType.BATTERY_STATE, "Startup at: -1%"),
                BatteryEventData(BatteryEventType.BATTERY_STATE, "Battery low"),
                BatteryEventData(BatteryEventType.DOCK_STATE, "Dock state: ${Intent.EXTRA_DOCK_STATE_CAR}"),
            ),
            session.events.toList(),
        )
    }
}
