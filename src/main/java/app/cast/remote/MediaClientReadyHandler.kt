/*
 * Marks a reconnect as pending on the controller for each transfer state it receives.
 */
package app.cast.remote

import cast.state.TransferState

internal class MediaClientReadyHandler(
    private val owner: CastRemoteController
) : (TransferState) -> Unit {
    override fun invoke(state: TransferState) {
        owner.reconnectPending = true
    }
}
