package app.playback.state

import auth.oauth.OAuthConfig
import graphql.GraphQlClient
import io.reactivex.rxjava3.core.q_2

/**
 * Passes the GraphQL client's config stream through, with no mapping or filtering.
 */
class StateSourceImpl(
    private val source: GraphQlClient
) : StateSource {

    override fun observeState(): q_2<OAuthConfig> {
        return source.observeConfig()
    }

}
