/*
 * Koin definition that wraps the shared PlayClaimer in a TokenFetcher. cacheModule binds it as a
 * factory under BooleanSupplier.
 */
package app.di20

import app.flow3.TokenFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

internal object PageRepositoryDefinition : Function2<Scope, ParametersHolder, TokenFetcher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenFetcher {
        return TokenFetcher(scope.get<PlayClaimer>())
    }

}
