/*
 * Koin definition that builds a TokenClaimCompletable from the shared PlayClaimer and a
 * PresenceFlagGetter. cacheModule serves a new one under TokenClaimBuilder on each request.
 */
package app.di20

import app.flow3.TokenClaimCompletable
import app.sync3.PresenceFlagGetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

internal object CacheRepositoryDefinition : Function2<Scope, ParametersHolder, TokenClaimCompletable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenClaimCompletable {
        return TokenClaimCompletable(scope.get<PlayClaimer>(), scope.get<PresenceFlagGetter>())
    }

}
