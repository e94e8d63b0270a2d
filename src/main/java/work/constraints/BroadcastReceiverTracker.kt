/*
 * Makes a ConstraintTracker fed by system broadcasts. One receiver, created with the tracker, is
 * registered on the application context with the subclass's filter on start and unregistered on
 * stop, and it forwards every matching intent to onIntentReceived.
 */
package work.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import work.executor.DefaultTaskExecutor
import androidx.work.Logger as WorkLogger

abstract class BroadcastReceiverTracker<T>(context: Context, taskExecutor: DefaultTaskExecutor) : ConstraintTracker<T>(context, taskExecutor) {
    val receiver = ConstraintBroadcastReceiver(this as BroadcastReceiverTracker<Any>)
    
    final override fun startTracking() {
        WorkLogger.get().debug(BroadcastReceiverTag.TAG, "${javaClass.simpleName}: registering receiver")
        val filter = getIntentFilter()
        appContext.registerReceiver(receiver, filter)
    }
    
    final override fun stopTracking() {
        WorkLogger.get().debug(BroadcastReceiverTag.TAG, "${javaClass.simpleName}: unregistering receiver")
        val registeredReceiver = receiver
        // The same receiver instance must already be registered; Android throws
        // IllegalArgumentException when unregistering one that is not.
        appContext.unregisterReceiver(registeredReceiver)
    }
    
    abstract fun getIntentFilter(): IntentFilter
    
    abstract fun onIntentReceived(intent: Intent)
}
