/*
 * Forwards each accepted TransferState straight to the wrapped PlaylistRefreshModule's emit,
 * unchanged.
 */
package app.downloads.stop

import cast.state.TransferState
import app.refresh.di.PlaylistRefreshModule

class SuspendedConsumerAdapter(val source: PlaylistRefreshModule) : SuspendedConsumer {
    override fun accept(param: TransferState) {
        source.emit(param)
    }
}
