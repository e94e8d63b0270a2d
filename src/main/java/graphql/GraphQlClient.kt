package graphql

import auth.oauth.OAuthConfig
import io.reactivex.rxjava3.core.Single

/**
 * The back end's answers that are read without the user's token: the OAuth config (the sign-in
 * service's authorize and token addresses).
 */
interface GraphQlClient {
    fun observeConfig(): Single<OAuthConfig>
}
