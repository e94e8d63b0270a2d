// Shrunk names of the Cast SDK's framework classes; hand on to the stand-ins in
// com.google.android.gms.cast.framework.
package lb

typealias CastContext = com.google.android.gms.cast.framework.CastContext
typealias SessionManager = com.google.android.gms.cast.framework.SessionManager
typealias Session = com.google.android.gms.cast.framework.Session
typealias CastSession = com.google.android.gms.cast.framework.CastSession
typealias SessionListener<T> = com.google.android.gms.cast.framework.SessionManagerListener<T>
