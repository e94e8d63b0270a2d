/*
 * Contract for network state: streams and snapshots of connection state and type, plus refresh and
 * reset commands.
 */
package app.mapping

import io.reactivex.rxjava3.core.Observable


interface NetworkDataSource {
    fun observeNetworkState(): Observable<ConnectionState>
    fun refresh()
    fun resetNetworkState(emitEvents: Boolean)
    fun observeConnectionType(): Observable<ConnectionType>
    fun get(): ConnectionState
    val connectionType: ConnectionType
}
