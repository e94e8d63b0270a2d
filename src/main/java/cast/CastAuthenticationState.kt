/*
 * Models cast authentication as either unauthenticated or carrying a JSON message.
 */
package cast

sealed class CastAuthenticationState {

    object Unauthenticated : CastAuthenticationState()

    data class AuthenticatedMessage(val jsonMessage: String) : CastAuthenticationState()
}
