/*
 * Authentication outcomes: either a failure with its throwable or an updated token.
 */
package auth.state

import app.auth.tokens.AuthenticationToken

sealed class AuthState {
    data class Error(val throwable: Throwable) : AuthState()
    data class TokenUpdated(val fromToken: AuthenticationToken) : AuthState()
}
