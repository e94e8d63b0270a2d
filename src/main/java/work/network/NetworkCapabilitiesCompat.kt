/*
 * Reads a network's capabilities through ConnectivityManager and tests one capability on them; the
 * capabilities are null when the manager has none for that network.
 */
package work.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object NetworkCapabilitiesCompat {
    fun getNetworkCapabilities(service: ConnectivityManager, network: Network?): NetworkCapabilities? =
        service.getNetworkCapabilities(network)

    fun hasCapability(capabilities: NetworkCapabilities, capability: Int): Boolean = capabilities.hasCapability(capability)
}
