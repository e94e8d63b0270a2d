package app.mapping

import io.reactivex.rxjava3.internal.operators.observable.b0_2

/**
 * Connection state and type, readable as snapshots or as streams.
 */
interface NetworkDataSource {
    fun observeNetworkState(): b0_2<ConnectionState>
    fun refresh()
    fun resetNetworkState(emitEvents: Boolean)
    fun observeConnectionType(): b0_2<ConnectionType>
    fun get(): ConnectionState
    val connectionType: ConnectionType
}
