/*
 * Turns an authentication result for a cast session into a remote-client event on the controller.
 * The result is acted on only when it names the controller's current session or when it flips an
 * authentication flag the controller already holds. It then stores the new flag and fetches the
 * session's media client on the main thread. It emits AuthenticationChanged, Resumed or
 * Established to the event sink, marks the state as Starting and refreshes the cached volume. A
 * missing media client is logged and leads to disconnect() instead.
 */
package app.cast.remote

import logging.ErrorLogger
import cast.CastAuthenticatedResponse
import cast.state.RemoteClientEvent
import cast.state.SessionState
import mb.RemoteMediaClient
import vb.ThreadAssert

internal class AuthResponseHandler(
    private val owner: CastRemoteController
) : (CastAuthenticatedResponse) -> Unit {
    override fun invoke(event: CastAuthenticatedResponse) {
        val authenticated = owner.authenticated
        val castSession = owner.remoteSession
        val castSessionId = castSession?.sessionId
        val authChanged = event.castSessionId != castSessionId

        val nowAuthenticated = event.isAuthenticated
        // True only when a flag was already held and differs, e.g. held true and event false; a
        // first result (held null) never counts as a change.
        val changedAuthentication = !(authenticated == null || authenticated == nowAuthenticated)

        if (!authChanged || (authenticated != null && authenticated != nowAuthenticated)) {
            owner.authenticated = nowAuthenticated
            val session = owner.remoteSession
            var mediaClient: RemoteMediaClient? = null
            if (session != null) {
                ThreadAssert.assertMainThread("Must be called from the main thread.")
                mediaClient = session.remoteMediaClient
            }
            val remote: RemoteMediaClient = mediaClient ?: run {
                ErrorLogger.logError(IllegalStateException("remoteMediaClient is null after establishing authentication?"))
                owner.disconnect()
                return
            }
            val evt: RemoteClientEvent = if (changedAuthentication) {
                RemoteClientEvent.AuthenticationChanged(remote)
            } else if (event.isResuming) {
                RemoteClientEvent.Resumed(remote)
            } else {
                RemoteClientEvent.Established(remote)
            }
            owner.eventSink.accept(evt)

            val subject = owner.stateSubject()
            subject.onNext(SessionState.Starting)
            owner.refreshVolume()
        }
    }
}
