/*
 * Builds a NetworkState snapshot from a ConnectivityManager for the network tracker and holds that
 * tracker's log tag.
 */
package work.constraints

import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat as ConnectivityCompat
import androidx.work.Logger as WorkLogger
import androidx.work.impl.constraints.NetworkState
import work.network.ActiveNetworkCompat
import work.network.NetworkCapabilitiesCompat

object NetworkStateUtils {
    val TAG = WorkLogger.tagWithPrefix("NetworkStateTracker")

    fun getActiveNetworkState(service: ConnectivityManager): NetworkState {
        val activeNetwork = service.activeNetworkInfo
        // With no active network, isConnected is false here and isNotRoaming is false below.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        // A SecurityException while reading capabilities is logged and counted as not validated,
        // so a state is still returned.
        val isValidated = try {
            val network = ActiveNetworkCompat.getActiveNetwork(service)
            val capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(service, network)
            // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
            if (capabilities != null) NetworkCapabilitiesCompat.hasCapability(capabilities, 16) else false
        } catch (e: SecurityException) {
            WorkLogger.get().error(TAG, "Unable to validate active network", e)
            false
        }
        val isMeteredNetwork = ConnectivityCompat.isActiveNetworkMetered(service)
        val isNotRoaming = activeNetwork != null && !activeNetwork.isRoaming
        // Argument order is connected, validated, metered, not roaming; a connected roaming
        // network gives isNotRoaming false.
        return NetworkState(isConnected, isValidated, isMeteredNetwork, isNotRoaming)
    }
}
