/*
 * Turns each incoming token into one AuthState. It calls the refresh endpoint only when the token
 * differs from the last one recorded on the shared TokenRefresher.
 */
package app.auth2

import app.auth.tokens.AuthenticationToken
import app.auth.tokens.RefreshTokenRequest
import auth.state.AuthState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class TokenRefreshMapper(val repository: TokenRefresher) : Function<AuthenticationToken, Single<AuthState>> {
    override fun apply(p1: AuthenticationToken): Single<AuthState> {
        val token = p1
        val refresher = this.repository
        val lastToken = refresher.lastAuthToken

        // The same token was already handled, so it is emitted without another API call.
        return if (lastToken != null && lastToken == token) {
            Single.just(AuthState.TokenUpdated(token))
        } else {
            // Recorded before the call, so a repeat of this token arriving meanwhile skips the
            // API. RefreshErrorMapper clears it on failure, so the same token is retried next
            // time.
            refresher.lastAuthToken = token
            val request = RefreshTokenRequest(token.refreshToken, token.profileId)
            val refreshSource = refresher.apiClient.load(request).toSingleDefault<AuthState>(AuthState.TokenUpdated(token))
            refreshSource.onErrorResumeNext(RefreshErrorMapper(refresher))
        }
    }
}
