package cast.state

import mb.h_2

/**
 * Unknown carries no client; every other event wraps the remote media client it concerns.
 */
sealed class RemoteClientEvent {
    object Unknown : RemoteClientEvent()
    data class RemoteMediaClientAuthenticationChanged(val remoteMediaClient: h_2) : RemoteClientEvent()
    data class RemoteMediaClientEstablished(val remoteMediaClient: h_2) : RemoteClientEvent()
    data class RemoteMediaClientResumed(val remoteMediaClient: h_2) : RemoteClientEvent()
}
