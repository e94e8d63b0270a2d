// Stand-in for the Cast SDK's CastSession (play-services-cast-framework is not served; a Cast device
// is hardware): the session's device, its media client and the channel that carries volume requests,
// kept in memory; its receiver app answers the app's messages.
package com.google.android.gms.cast.framework

import android.os.Handler
import android.os.Looper
import com.google.android.gms.cast.CastDevice
import kb.VolumeRequest
import tb.RequestBuilder

class CastSession(sessionId: String?, val device: CastDevice?) : Session(sessionId) {
    val remoteMediaClient: mb.h_2? = if (device != null) mb.h_2(this) else null
    val remoteChannel: Channel? = if (device != null) Channel(this) else null

    private val receivers = HashMap<String, (String) -> Unit>()

    /** The receiver app answers each message on a namespace that the app listens on (on the main thread), with the message. */
    fun setMessageReceivedCallbacks(namespace: String, callback: (String) -> Unit) {
        receivers[namespace] = callback
    }

    fun sendMessage(namespace: String, message: String) {
        receivers[namespace]?.let { Handler(Looper.getMainLooper()).post { it(message) } }
    }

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
