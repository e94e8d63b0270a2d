/*
 * Hands back observeConfig from the GraphQlClient directly, with no caching, mapping or scheduling
 * added.
 */
package app.playback.state

import auth.oauth.OAuthConfig
import graphql.GraphQlClient
import io.reactivex.rxjava3.core.Single

class StateSourceImpl(
    private val source: GraphQlClient
) : StateSource {

    override fun observeState(): Single<OAuthConfig> {
        return source.observeConfig()
    }

}
