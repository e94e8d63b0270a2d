/*
 * Adapts the data source reset to an action, always publishing UNKNOWN afterwards.
 */
package app.mapping

class NetworkResetAdapter(val dataSource: NetworkDataSource) : NetworkResetCommand {
    override fun run() {
        dataSource.resetNetworkState(emitEvents = true)
    }
}
