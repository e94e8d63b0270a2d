/*
 * Maps an OAuthConfig to the Completable of a refresh-token call. apply takes the API and the
 * client id and secret from the PageRequestSource, and the refresh token and profile id from the
 * request. It passes them, with the config's token URL, to refreshToken and returns that call's
 * Completable.
 */
package app.sync3

import app.auth.tokens.RefreshTokenRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import auth.oauth.OAuthConfig
import java.io.UnsupportedEncodingException

class EncodedRequestMapper(
    val factory: PageRequestSource,
    val request: RefreshTokenRequest
) : Function<OAuthConfig, Completable> {

    @Throws(UnsupportedEncodingException::class)
    override fun apply(configs: OAuthConfig): Completable {
        val api = factory.api
        val refreshToken = request.refreshToken
        val clientId = factory.config.clientId()
        val clientSecret = factory.config.clientSecret()

        val result = api.refreshToken(
            configs.oauthTokenUrl,
            refreshToken,
            clientId,
            clientSecret,
            request.profileId
        )

        return result
    }

}
