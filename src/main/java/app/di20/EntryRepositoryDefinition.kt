package app.di20

import app.flow3.PlayClaimCompletable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.PlayClaimer

object EntryRepositoryDefinition : Function2<Scope, ParametersHolder, PlayClaimCompletable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayClaimCompletable {
        // Built fresh for every UnitCompletable lookup; only the wrapped PlayClaimer is shared.
        return PlayClaimCompletable(scope.get<PlayClaimer>())
    }

}
