/*
 * Sealed set of remote client events: Unknown carries nothing, and the other three each expose
 * their h_2 value as a JVM field.
 */
package cast.state

import mb.h_2

sealed class RemoteClientEvent {
    object Unknown : RemoteClientEvent()
    data class AuthenticationChanged(@JvmField val remoteMediaClient: h_2) : RemoteClientEvent()
    data class Established(@JvmField val remoteMediaClient: h_2) : RemoteClientEvent()
    data class Resumed(@JvmField val remoteMediaClient: h_2) : RemoteClientEvent()
}
