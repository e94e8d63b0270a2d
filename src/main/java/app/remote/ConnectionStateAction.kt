package app.remote

import app.remote.events.SessionEvent
import cast.state.RemoteClientEvent
import io.reactivex.rxjava3.functions.Action

/**
 * Runs after a new remote client was attached: a client that came with its session is connected at
 * once, so the connection events say so without waiting for its first status.
 */
internal class ConnectionStateAction(
    private val remoteClientEvent: RemoteClientEvent,
    private val self: RemoteClientController,
    private val connected: Boolean,
) : Action {
    override fun run() {
        if (connected) self.connectionState.dispatch(SessionEvent.Connected)
    }
}
