/*
 * Exposes the data source's network state stream as a NetworkStateBuilder without changes.
 */
package app.mapping

import io.reactivex.rxjava3.core.Observable

class NetworkStateBuildAdapter(val dataSource: NetworkDataSource) : NetworkStateBuilder {
    override fun build(): Observable<ConnectionState> {
        return dataSource.observeNetworkState()
    }
}
