/*
 * Creates a HideActionImpl wired to the VisibilityRelay resolved from the scope, so each run
 * pushes GONE into that relay.
 */
package app.di17

import parameters.ParametersHolder
import playqueue.Scope2
import visibility.HideActionImpl
import visibility.VisibilityRelay

object HideActionDefinition : (Scope2, ParametersHolder) -> HideActionImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): HideActionImpl {
        return HideActionImpl(
            relay = scope.resolve(null, VisibilityRelay::class, null),
        )
    }
}
