/*
 * Adapts the data source's refresh to the NetworkRefreshCommand action.
 */
package app.mapping

class NetworkRefreshAdapter(val dataSource: NetworkDataSource) : NetworkRefreshCommand {
    override fun run() {
        dataSource.refresh()
    }
}
