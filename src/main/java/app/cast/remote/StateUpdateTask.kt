/*
 * Re-reads the current cast session on the main executor and brings the controller in line with
 * it. It ends the session when a pending reconnect matches it. Otherwise it stores the session,
 * reports a transfer state, and either disconnects or sends an authentication request whose result
 * returns through AuthResponseHandler. It finishes by recording the session id and resetting sync
 * failures.
 */
package app.cast.remote

import logging.ErrorLogger
import cast.CastSessionAuthenticationRequest
import cast.state.TransferState
import com.google.android.gms.cast.CastDevice
import vb.ThreadAssert

internal class StateUpdateTask(
    private val owner: CastRemoteController,
    private val force: Boolean,
    private val connected: Boolean
) : () -> Unit {
    override fun invoke() {
        val sessionManager = owner.sessionManager
        val cast = sessionManager?.currentCastSession
        val deviceId = cast?.sessionId

        // A pending reconnect to the same session ends that session instead of updating state.
        val reconnect = owner.reconnectPending
        // Two null ids also match here, so a pending reconnect with no session and no saved id is
        // cleared too.
        if (reconnect && deviceId == owner.pendingDeviceId) {
            owner.sessionManager?.endCurrentSession(true)
            owner.reconnectPending = false
            owner.pendingDeviceId = null
            return
        }

        // Example: a connected session whose id equals lastDeviceId gives true, while a new id or
        // a disconnected session gives false unless forced.
        val wasConnected = force || (
            owner.sessionManager?.currentCastSession != null &&
                owner.sessionManager?.currentCastSession?.isConnected == true &&
                owner.lastDeviceId == owner.sessionManager?.currentCastSession?.sessionId
            )

        owner.remoteSession = owner.sessionManager?.currentCastSession

        val transfer: TransferState = if (connected) TransferState.Failed else TransferState.Completed
        owner.volumeStateSink.accept(transfer)

        if (connected) {
            owner.disconnect()
        } else {
            val remote = owner.remoteSession
            var device: CastDevice? = null
            if (remote != null) {
                ThreadAssert.assertMainThread("Must be called from the main thread.")
                device = remote.device
            }
            var castSession = false
            if (device != null) {
                ThreadAssert.assertMainThread("Must be called from the main thread.")
                castSession = remote?.remoteMediaClient != null
            }

            if (castSession) {
                val session = owner.remoteSession
                if (session == null) {
                    ErrorLogger.logError(IllegalStateException("castSession is null after establishing it is remote?"))
                    owner.disconnect()
                } else {
                    owner.stateStore.accept(CastSessionAuthenticationRequest(session, wasConnected))
                }
            } else {
                owner.disconnect()
            }
        }

        // A run with no session keeps the previous id.
        if (deviceId != null) {
            owner.lastDeviceId = deviceId
        }
        // Runs that reach this point clear the recorded sync failures.
        owner.syncRecovery.reset()
    }
}
