/*
 * Runs once the shared CastContext is available on the main thread: it stores the context's
 * session manager on the controller, registers the controller's SessionCallbacks with it when
 * present, and schedules a first state update either way.
 */
package app.cast.remote

import vb.ThreadAssert
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session

internal class SessionStartedHandler(
    private val owner: CastRemoteController
) : (CastContext) -> Unit {
    override fun invoke(castContext: CastContext) {
        ThreadAssert.assertMainThread("Must be called from the main thread.")
        val sessionManager = castContext.sessionManager
        owner.sessionManager = sessionManager
        if (sessionManager != null) {
            ThreadAssert.assertMainThread("Must be called from the main thread.")
            sessionManager.addListener(owner.sessionListener, Session::class.java)
        }
        owner.scheduleUpdate()
    }
}
