/*
 * Koin definition that builds a TokenClaimFlowable from the shared PlayClaimer and a
 * BooleanSource. cacheModule serves a new one as BooleanBuilder on each request, including one for
 * each PlaybackController.
 */
package app.di20

import app.flow3.TokenClaimFlowable
import app.sync3.BooleanSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

internal object SyncFactoryDefinition : Function2<Scope, ParametersHolder, TokenClaimFlowable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenClaimFlowable {
        return TokenClaimFlowable(scope.get<PlayClaimer>(), scope.get<BooleanSource>())
    }

}
