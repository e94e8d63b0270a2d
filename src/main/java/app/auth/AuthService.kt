package app.auth

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

import java.io.UnsupportedEncodingException

/**
 * Interface for fetching OAuth tokens from the API
 */
interface AuthService {

    /**
     * Fetches the initial authentication token.
     */
    @Throws(UnsupportedEncodingException::class)
    fun fetchToken(
        oauthTokenUrl: String,
        code: String,
        clientId: String,
        clientSecret: String,
        deviceCode: String?
    ): CompletableFromSingle<*>

    /**
     * Refreshes the authentication token and saves the tokens that come back.
     */
    @Throws(UnsupportedEncodingException::class)
    fun refreshToken(
        oauthTokenUrl: String,
        refreshToken: String,
        clientId: String,
        clientSecret: String,
        deviceCode: String?
    ): CompletableFromSingle<*>
}
