// Stand-in for the Cast SDK's SessionManagerListener (play-services-cast-framework is not served):
// the session lifecycle callbacks, in the forms that the app's listener implements.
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
