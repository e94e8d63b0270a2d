/*
 * Supplies the data source's current connection type on each get call.
 */
package app.mapping

class ConnectionTypeProvider(val factory: NetworkDataSource) : ConnectionTypeFactory {
    override fun get(): ConnectionType = factory.connectionType
}
