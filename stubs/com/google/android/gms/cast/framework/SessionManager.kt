// Stand-in for the Cast SDK's SessionManager (play-services-cast-framework is not served; a Cast
// device is hardware): holds the current cast session and its listeners. As the SDK does, it follows
// the media router: selecting a Cast route starts a session on that device, selecting the phone's
// route ends it.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.CastDevice
import q6.i_2

class SessionManager {
    private val listeners = ArrayList<SessionManagerListener<Session>>()
    private var sessions = 0
    var currentCastSession: CastSession? = null
        private set

    /** The router's callback (MediaRouter.Callback's route selection). */
    internal val routeCallback = object : i_2.a_2() {
        override fun g(router: i_2, route: i_2.h_2?, type: Int) {
            if (route == null || !route.c()) endCurrentSession(true) else start(route)
        }
    }

    fun <T : Session> addListener(listener: SessionManagerListener<T>, type: Class<T>) {
        @Suppress("UNCHECKED_CAST")
        listeners.add(listener as SessionManagerListener<Session>)
    }

    /** A session on the route's device, connected at once (no receiver app to wait for): starting, then started with its id. */
    private fun start(route: i_2.h_2) {
        if (currentCastSession?.device?.friendlyName == route.name) return
        endCurrentSession(false)
        val session = CastSession("${route.id}-${++sessions}", CastDevice(route.name))
        session.isConnected = true
        currentCastSession = session
        listeners.toList().forEach {
            it.onSessionStarted(session)
            it.onSessionResumeFailed(session, session.sessionId!!)
        }
    }

    fun endCurrentSession(stopCasting: Boolean) {
        val session = currentCastSession ?: return
        session.isConnected = false
        currentCastSession = null
        listeners.toList().forEach { it.onSessionEnded(session, 0) }
    }
}
