/*
 * Exposes the OAuthConfig as a Single; StateSourceImpl reads it from the GraphQL client.
 */
package app.playback.state

import auth.oauth.OAuthConfig
import io.reactivex.rxjava3.core.Single

interface StateSource {

    fun observeState(): Single<OAuthConfig>

}
