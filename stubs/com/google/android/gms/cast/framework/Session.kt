// Stand-in for the Cast SDK's Session (play-services-cast-framework is not served; a Cast device is
// hardware): one session with a receiver, known by its id.
package com.google.android.gms.cast.framework

open class Session(val sessionId: String?) {
    var isConnected: Boolean = false
}
