/*
 * Koin definition that builds a TokenClaimSingle from the shared PlayClaimer and a
 * PresenceFlagGetter. cacheModule serves a new one under BooleanSingleBuilder on each request.
 */
package app.di20

import app.flow3.TokenClaimSingle
import app.sync3.PresenceFlagGetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

internal object MapperDefinition : Function2<Scope, ParametersHolder, TokenClaimSingle> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenClaimSingle {
        return TokenClaimSingle(scope.get<PlayClaimer>(), scope.get<PresenceFlagGetter>())
    }

}
