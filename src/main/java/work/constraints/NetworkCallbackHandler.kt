/*
 * Network callback that recomputes the whole NetworkState from the tracker's ConnectivityManager
 * on each capability change or loss and hands it to setState, which ignores unchanged states.
 */
package work.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger as WorkLogger

class NetworkCallbackHandler(val tracker: NetworkStateTracker) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        WorkLogger.get().debug(NetworkStateUtils.TAG, "Network capabilities changed: $capabilities")
        // The callback's own arguments feed only the log line, not the state.
        tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
    }
    
    override fun onLost(network: Network) {
        WorkLogger.get().debug(NetworkStateUtils.TAG, "Network connection lost")
        tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
    }
}
