/*
 * Returns a ConnectivityManager's active network, or null when none is active.
 */
package work.network

import android.net.ConnectivityManager
import android.net.Network

object ActiveNetworkCompat {
    fun getActiveNetwork(service: ConnectivityManager): Network? = service.activeNetwork
}
