/*
 * Exposes the data source's connection-type stream as a ConnectionTypeBuilder, passing it through
 * unchanged.
 */
package app.mapping

import io.reactivex.rxjava3.core.Observable

class ConnectionTypeBuildAdapter(val dataSource: NetworkDataSource) : ConnectionTypeBuilder {
    override fun build(): Observable<ConnectionType> {
        return dataSource.observeConnectionType()
    }
}
