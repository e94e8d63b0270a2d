/*
 * Listens to cast session lifecycle callbacks and relays them to the controller. Each callback
 * reports a Destination to the controller's analytics consumer. Disconnect, end, resume failure,
 * resuming, start failure and suspension also post a state update. Disconnect, end and resume
 * clear lastDeviceId, so the next update does not count the session as previously connected.
 */
package app.cast.remote

import ui.navigation.Destination
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

class SessionCallbacks(
    private val owner: CastRemoteController
) : SessionManagerListener<Session> {
    override fun onSessionDisconnected(session: Session, id: Int) {
        owner.analytics.accept(Destination.LibraryDestination)
        owner.lastDeviceId = null
        owner.scheduleUpdate()
    }

    override fun onSessionEnded(session: Session, code: Int) {
        owner.analytics.accept(Destination.HomeDestination)
        owner.lastDeviceId = null
        owner.scheduleUpdate()
    }

    /**
     * Reported only while the controller holds a remote session.
     */
    override fun onSessionRejoined(session: Session, id: String) {
        if (owner.remoteSession != null) {
            owner.analytics.accept(Destination.SearchDestination)
        }
    }

    override fun onSessionResumeFailed(session: Session, error: String) {
        owner.analytics.accept(Destination.HomeDestination)
        owner.scheduleUpdate()
    }

    override fun onSessionResumed(session: Session) {
        owner.analytics.accept(Destination.SearchDestination)
        owner.lastDeviceId = null
    }

    override fun onSessionResuming(session: Session, id: Int) {
        owner.analytics.accept(Destination.HomeDestination)
        // Saves the previous session id before resuming; the update runs with connected = true, so
        // unless it matches a pending reconnect it reports Failed and disconnects.
        owner.pendingDeviceId = owner.lastDeviceId
        owner.scheduleUpdate(connected = true)
    }

    override fun onSessionStartFailed(session: Session, id: Int) {
        owner.analytics.accept(Destination.LibraryDestination)
        owner.scheduleUpdate()
    }

    override fun onSessionStarted(session: Session) {
        owner.analytics.accept(Destination.SearchDestination)
    }

    override fun onSessionSuspended(session: Session, id: Boolean) {
        owner.analytics.accept(Destination.HomeDestination)
        // Forced, so the update treats the session as already connected.
        owner.scheduleUpdate(force = true)
    }
}
