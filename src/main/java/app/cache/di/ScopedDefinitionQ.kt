/*
 * Builds a TrackStreamProvider from the unqualified HttpClient and PresenceFlagGetter bindings.
 */
package app.cache.di

import app.sync3.PresenceFlagGetter
import app.network.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.media.TrackStreamProvider

internal object ScopedDefinitionQ : Function2<Scope, ParametersHolder, TrackStreamProvider> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): TrackStreamProvider {
        // HttpClient is looked up before PresenceFlagGetter, following argument order, so a
        // missing client is reported first.
        val provider = TrackStreamProvider(bridge.get<HttpClient>(HttpClient::class, null, null), bridge.get<PresenceFlagGetter>(PresenceFlagGetter::class, null, null))
        return provider
    }
}
