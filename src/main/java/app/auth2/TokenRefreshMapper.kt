package app.auth2

import app.auth.tokens.AuthenticationToken
import app.auth.tokens.RefreshTokenRequest
import auth.state.AuthState

class TokenRefreshMapper(val repository: TokenRefresher) : io.reactivex.rxjava3.functions.j_2<Any, Any> {
    override fun apply(p1: Any?): Any {
        val token = p1 as AuthenticationToken
        val refresher = this.repository
        val lastToken = refresher.lastAuthToken

        // The same token was already handled, so it is emitted without another API call.
        return if (lastToken != null && lastToken == token) {
            io.reactivex.rxjava3.core.q_2.e(AuthState.TokenUpdated(token))
        } else {
            // The token is recorded before the request, so an equal token arriving mid-request
            // also skips the call. RefreshErrorMapper clears it on failure.
            refresher.lastAuthToken = token
            val request = RefreshTokenRequest(token.refreshToken, token.profileId)
            val refreshSource = refresher.apiClient.load(request).i(AuthState.TokenUpdated(token))
            io.reactivex.rxjava3.internal.operators.single.q_2(refreshSource, RefreshErrorMapper(refresher))
        }
    }
}
