// Stand-in for the Cast SDK's SessionManagerListener (play-services-cast-framework is not served):
// the session lifecycle callbacks, in the forms and under the names that the app's listener implements.
// Those names are not the SDK's; the parameters tell the SDK's callbacks apart: a session starting is
// (session); of the two with (session, its id), a session started is the one after which the app reads
// the manager's session again (onSessionResumeFailed), a session resuming the other; a session ended is
// (session, an error code).
package com.google.android.gms.cast.framework

interface SessionManagerListener<T : Session> {
    fun onSessionDisconnected(session: T, id: Int)
    fun onSessionEnded(session: T, code: Int)
    fun onSessionRejoined(session: T, id: String)
    fun onSessionResumeFailed(session: T, error: String)
    fun onSessionResumed(session: T)
    fun onSessionResuming(session: T, id: Int)
    fun onSessionStartFailed(session: T, id: Int)
    fun onSessionStarted(session: T)
    fun onSessionSuspended(session: T, id: Boolean)
}
