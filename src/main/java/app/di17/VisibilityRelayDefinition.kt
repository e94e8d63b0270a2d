/*
 * Creates a new VisibilityRelay, the type HideActionDefinition and ShowActionDefinition resolve
 * for their actions.
 */
package app.di17

import parameters.ParametersHolder
import playqueue.Scope2
import visibility.VisibilityRelay

object VisibilityRelayDefinition : (Scope2, ParametersHolder) -> VisibilityRelay {

    override fun invoke(scope: Scope2, params: ParametersHolder): VisibilityRelay {
        return VisibilityRelay()
    }
}
