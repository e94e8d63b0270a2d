package app.network.rx

import app.auth.tokens.AuthenticationResponse
import io.reactivex.rxjava3.core.Single

/**
 * The OAuth token endpoint: exchanges a sign-in code, or a refresh token, for the account's tokens
 * and access control data.
 */
interface HttpClientSource {
    fun fetchToken(
        oauthTokenUrl: String,
        code: String,
        clientId: String,
        clientSecret: String,
        deviceCode: String?,
    ): Single<AuthenticationResponse>

    fun refreshToken(
        refreshToken: String,
        oauthTokenUrl: String,
        clientId: String,
        clientSecret: String,
        profileId: String?,
    ): Single<AuthenticationResponse>
}
