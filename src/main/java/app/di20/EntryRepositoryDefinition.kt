/*
 * Koin definition that wraps the shared PlayClaimer in a new ClaimResetAction. cacheModule serves
 * it as a factory under UnitCompletable.
 */
package app.di20

import app.flow3.ClaimResetAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

internal object EntryRepositoryDefinition : Function2<Scope, ParametersHolder, ClaimResetAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClaimResetAction {
        return ClaimResetAction(scope.get<PlayClaimer>())
    }

}
