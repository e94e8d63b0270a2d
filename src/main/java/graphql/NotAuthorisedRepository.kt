package graphql

import app.graphql.checkErrors
import app.graphql3.AuthorizeUrisQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.operation
import auth.oauth.OAuthConfig
import io.reactivex.rxjava3.core.Single

/** Asks the back end, through the client that sends no token, for the sign-in service's addresses (authorizeUris). */
class NotAuthorisedRepository(private val client: HttpClient) : GraphQlClient {
    override fun observeConfig(): Single<OAuthConfig> =
        ContentSourceCallable(client, AuthorizeUrisQuery()).operation().map { response ->
            checkErrors(response)
            response.data!!.authorize.let { OAuthConfig(oauthAuthorize = it.authorize, oauthTokenUrl = it.token) }
        }
}
