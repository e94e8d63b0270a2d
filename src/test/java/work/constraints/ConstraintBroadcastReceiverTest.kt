/*
 * Drives a BroadcastReceiverTracker subclass that records each action it receives. Broadcasts go
 * out through the application context, and the main looper is idled after each so delivery happens
 * before the next step. Only the action in its filter, and only between startTracking and
 * stopTracking, should reach onIntentReceived.
 */
package work.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import work.executor.DefaultTaskExecutor

/** A tracker's receiver hands it the broadcasts of its filter while it tracks, and none once it stopped. */
@RunWith(RobolectricTestRunner::class)
class ConstraintBroadcastReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val received = mutableListOf<String?>()
    private val tracker = object : BroadcastReceiverTracker<Any>(context, DefaultTaskExecutor()) {
        // The current value is just the count received; the test checks the list itself.
        override fun getCurrentValue(): Any = received.size
        override fun getIntentFilter() = IntentFilter(Intent.ACTION_BATTERY_LOW)
        override fun onIntentReceived(intent: Intent) {
            received.add(intent.action)
        }
    }

    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action))
        // Without idling, the receiver would not have run yet when the next step or the assertion
        // comes.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passesTheTrackedBroadcastsToItsTracker() {
        tracker.startTracking()
        broadcast(Intent.ACTION_BATTERY_LOW)
        // Outside the filter, so it is not recorded.
        broadcast(Intent.ACTION_BATTERY_OKAY)
        tracker.stopTracking()
        // Sent after stopTracking, so it must not be recorded.
        broadcast(Intent.ACTION_BATTERY_LOW)
        assertEquals(listOf(Intent.ACTION_BATTERY_LOW), received)
    }
}
