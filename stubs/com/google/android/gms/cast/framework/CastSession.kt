// Stand-in for the Cast SDK's CastSession (play-services-cast-framework is not served; a Cast device
// is hardware): the session's device, its media client and the channel that carries volume requests,
// kept in memory.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.CastDevice
import kb.VolumeRequest
import tb.RequestBuilder

class CastSession(sessionId: String?, val device: CastDevice?) : Session(sessionId) {
    val remoteMediaClient: mb.h_2? = if (device != null) mb.h_2(this) else null
    val remoteChannel: Channel? = if (device != null) Channel(this) else null

    /** No receiver app runs here, so messages on a namespace get no reply. */
    fun setMessageReceivedCallbacks(namespace: String, callback: (String) -> Unit) {}

    fun sendMessage(namespace: String, message: String) {}

    /** The device's volume channel: a volume request sets the level that a status refresh reads. */
    class Channel(private val session: CastSession) {
        var volume: Double = 1.0
            private set
        var muted: Boolean = false
            private set

        fun isConnected(): Boolean = session.isConnected

        fun refreshStatus() {}

        fun send(kind: Int, request: RequestBuilder<*>) {
            val volumeRequest = request.request as? VolumeRequest ?: return
            volume = volumeRequest.volume
        }
    }
}
