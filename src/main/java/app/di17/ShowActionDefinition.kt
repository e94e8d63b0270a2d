/*
 * Creates a ShowActionImpl wired to the VisibilityRelay resolved from the scope, so each run
 * pushes VISIBLE into that relay.
 */
package app.di17

import parameters.ParametersHolder
import playqueue.Scope2
import visibility.ShowActionImpl
import visibility.VisibilityRelay

object ShowActionDefinition : (Scope2, ParametersHolder) -> ShowActionImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): ShowActionImpl {
        return ShowActionImpl(
            relay = scope.resolve(null, VisibilityRelay::class, null),
        )
    }
}
