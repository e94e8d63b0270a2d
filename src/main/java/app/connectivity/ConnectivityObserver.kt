package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.connectivity.core.Connectivity
import io.reactivex.Observable

/**
 * Reports the active network: the current one at once, then again each time the default network
 * comes or goes, until the subscription is disposed.
 */
class ConnectivityObserver {
    fun observeConnectivity(context: Context): Observable<Connectivity> = Observable.create { emitter ->
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun current() = Connectivity(manager.activeNetworkInfo?.type ?: -1)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = emitter.onNext(current())
            override fun onLost(network: Network) = emitter.onNext(current())
        }
        emitter.onNext(current())
        manager.registerDefaultNetworkCallback(callback)
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }
}
