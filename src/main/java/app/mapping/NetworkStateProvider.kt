/*
 * Returns the data source's current connection state on each get call.
 */
package app.mapping

class NetworkStateProvider(val factory: NetworkDataSource) : NetworkStateFactory {
    override fun get(): ConnectionState = factory.get()
}
