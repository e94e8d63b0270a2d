package cast.auth

import com.google.android.gms.cast.framework.CastSession

/**
 * Receives the receiver's messages on the authentication namespace: a reply to the authentication
 * message means the receiver accepted it, so the session is published as authenticated.
 */
class CastAuthMessageCallback(
    private val authenticator: CastAuthenticator,
    private val session: CastSession,
) : (String) -> Unit {
    override fun invoke(message: String) {
        authenticator.sendAuthMessage(session, true)
    }
}
