/*
 * Reports the device's network state as a constraint value. The current value is read from the
 * active network on demand, and while tracking is on, the default network's callbacks go to one
 * handler built around this tracker.
 */
package work.constraints

import android.content.Context
import android.net.ConnectivityManager
import work.executor.DefaultTaskExecutor
import androidx.work.impl.constraints.NetworkState

/** Tracks the active network's state through the default network's callbacks. */
class NetworkStateTracker(context: Context, taskExecutor: DefaultTaskExecutor) : ConstraintTracker<NetworkState>(context, taskExecutor) {
    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The same instance is registered and unregistered, so stopTracking removes exactly the
     * callback that startTracking added.
     */
    private val networkCallback = NetworkCallbackHandler(this)

    override fun getCurrentValue(): NetworkState = NetworkStateUtils.getActiveNetworkState(connectivityManager)

    override fun startTracking() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun stopTracking() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
