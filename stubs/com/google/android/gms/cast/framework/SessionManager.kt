// Stand-in for the Cast SDK's SessionManager (play-services-cast-framework is not served; a Cast
// device is hardware): holds the current cast session, if one was started, and its listeners.
package com.google.android.gms.cast.framework

class SessionManager {
    private val listeners = ArrayList<SessionManagerListener<Session>>()
    var currentCastSession: CastSession? = null
        private set

    fun <T : Session> addListener(listener: SessionManagerListener<T>, type: Class<T>) {
        @Suppress("UNCHECKED_CAST")
        listeners.add(listener as SessionManagerListener<Session>)
    }

    fun endCurrentSession(stopCasting: Boolean) {
        val session = currentCastSession ?: return
        session.isConnected = false
        currentCastSession = null
        listeners.toList().forEach { it.onSessionEnded(session, 0) }
    }
}
