/*
 * Forwards every broadcast it receives to its tracker's onIntentReceived, ignoring the context.
 */
package work.constraints

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConstraintBroadcastReceiver(val tracker: BroadcastReceiverTracker<Any>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        tracker.onIntentReceived(intent)
    }    
}
